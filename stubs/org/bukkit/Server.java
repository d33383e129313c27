// Stand-in for a Minecraft server: loads the plug-in and plays it from a console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
    static final StringBuilder out = new StringBuilder();
    public final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    public long tick;
    final World world = new World();
    final Map<String, Player> players = new LinkedHashMap<>();
    final List<Listener> listeners = new ArrayList<>();
    final JavaPlugin plugin;

    public Server() throws ReflectiveOperationException {
        Bukkit.server = this;
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public static void print(Object line) { out.append(line).append('\n'); }
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void broadcastMessage(String message) { players.values().forEach(p -> p.sendMessage(message)); }

    /**
     * Lives on the server and returns nothing, while Bukkit's runTaskLater belongs to the
     * scheduler and returns a BukkitTask.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        new BukkitRunnable() { public void run() { cancel(); task.run(); } }.runTaskTimer(plugin, delay, 1);
    }

    <T> T fire(T event) throws ReflectiveOperationException {
        for (Listener l : listeners) for (Method m : l.getClass().getMethods())
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
        return event;
    }

    public String run(String line) {
        out.setLength(0);
        String[] w = line.split(" ", -1);
        try {
            if (w[0].equals("tick")) for (int i = Integer.parseInt(w[1]); i > 0; i--) {
                tick++;
                for (BukkitRunnable t : new ArrayList<>(tasks)) if (tasks.contains(t) && t.next == tick) { t.next += t.period; t.run(); }
            }
            else if (w[0].equals("block")) print(world.getBlockAt(new Location(world, Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]))).getType());
            else {
                Player p = players.get(w[0]);
                int at = w[1].equals("tab") ? 2 : 1;
                String label = w[at].substring(1);
                Command c = plugin.getCommand(label);
                String[] args = Arrays.copyOfRange(w, at + 1, w.length);
                switch (w[1]) {
                    case "join" -> players.put(w[0], new Player(w[0], new Location(world, 0, 65, 0)));
                    case "hurt" -> print("cancelled: " + fire(new EntityDamageEvent(p)).cancelled);
                    case "die" -> fire(new PlayerDeathEvent(p));
                    case "quit" -> print(fire(new PlayerQuitEvent(players.remove(w[0]))).message);
                    case "look" -> print(p.look());
                    case "tab" -> print(c.completer.onTabComplete(p, c, label, args));
                    default -> c.executor.onCommand(p, c, label, args);
                }
            }
        } catch (Exception e) {
            print("error: " + e);
        }
        return out.length() == 0 ? "ok\n" : out.toString();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.print(server.run(in.nextLine()));
    }
}
