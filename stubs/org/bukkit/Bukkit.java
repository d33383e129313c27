// Stand-in for Bukkit's Bukkit: hands calls to the running Server.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.boss.*;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static List<World> getWorlds() { return List.of(server.world); }
    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
    /**
     * Returns the Server itself, not a separate BukkitScheduler.
     */
    public static Server getScheduler() { return server; }
    public static BossBar createBossBar(String title, BarColor color, BarStyle style) { return new BossBar(title); }
}
