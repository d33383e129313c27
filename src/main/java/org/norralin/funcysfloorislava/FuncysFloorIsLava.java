package org.norralin.funcysfloorislava;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class FuncysFloorIsLava extends JavaPlugin implements Listener {

    private int currentY = getConfig().getInt("start-height"); // Current lava layer height
    private final int maxHeight = 256; // World height cap
    boolean IsRunning = false;
    private final Set<Player> playersInGame = new HashSet<>(); // Tracks players in the game
    private BukkitRunnable lavaRiseTask;
    private double borderSize;
    private final Random random = new Random();
    private final Map<Player, BossBar> bossBars = new HashMap<>();





public void onEnable() {
    getCommand("floorislava").setExecutor(this);
    getCommand("floorislava").setTabCompleter(new TabCompletion());
    Bukkit.getServer().getPluginManager().registerEvents(this, this);
    saveDefaultConfig();
}

    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            if (args.length > 0 && args[0].equalsIgnoreCase("start")) {
                teleportAllPlayers(Bukkit.getWorlds().get(0)); // Teleports All Players before the start of the game
                startLavaRise();

                // Initialize the BossBar when starting the game
                int yLevel = player.getLocation().getBlockY(); // Get player's current Y level
                bossBars.putIfAbsent(player, Bukkit.createBossBar(ChatColor.GOLD + "Lava Height: " + currentY + ChatColor.GRAY + "Your Y: " + yLevel, BarColor.BLUE, BarStyle.SEGMENTED_6));
            }
            if (args.length > 0 && args[0].equalsIgnoreCase("reset")) {
                //Stops the current rise, resets currentY to the starting height and then fires up the floor
                if (lavaRiseTask != null) {
                    lavaRiseTask.cancel();
                }
                IsRunning = false;
                currentY = getConfig().getInt("start-height"); // Starting lava height
                //Teleports All players and starts the game
                teleportAllPlayers(Bukkit.getWorlds().get(0)); // Teleports All Players before the start of the game
                startLavaRise();
            }

            if (args.length > 0 && args[0].equalsIgnoreCase("donate")) {
                player.sendMessage(ChatColor.GREEN + "[Sample's FloorIsLava] Donate to Sample via PayPal -> " + ChatColor.AQUA + "https://www.paypal.com/paypalme/sampledev");
            }

            if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
                player.sendMessage(ChatColor.GRAY + "[Sample's FloorIsLava] the config has reloaded!");
                reloadConfig();
            }
        }
            return true;
    }
    private void teleportAllPlayers(World world) {
        int radius = getConfig().getInt("teleport-radius"); // Search radius around 0,0
        Location targetLocation = null;

        boolean foundGrassBlock = false;

        for (int tries = 0; !foundGrassBlock; tries++) {
            if (tries == 10000) throw new IllegalStateException("No grass block within teleport-radius");
            // Generate random x and z coordinates within the specified radius
            double x = random.nextInt(radius * 2 + 1) - radius; // Generate x between -radius and radius
            double z = random.nextInt(radius * 2 + 1) - radius; // Generate z between -radius and radius

            // Create the target location with initial y value as a placeholder
            targetLocation = new Location(world, x, 0, z);

            // Find the highest solid block at the x,z position
            int highestY = world.getHighestBlockYAt((int) x, (int) z);
            targetLocation.setY(highestY); // Set the y-coordinate to the highest solid block

            // Check if the block at the calculated location is a grass block
            if (world.getBlockAt(targetLocation).getType() == Material.GRASS_BLOCK) {
                foundGrassBlock = true; // Valid location found

                // Apply border size and center to the world
                world.getWorldBorder().setCenter(targetLocation); // Center the border at the new location
                world.getWorldBorder().setSize(getConfig().getInt("border-size")); // Set the world border size
            }
        }

        // Teleport all online players
        for (Player player : Bukkit.getOnlinePlayers()) {
            // Teleport player to the determined location
            player.teleport(targetLocation);

            player.setHealth(20);
            player.setSaturation(20);
            player.setGameMode(GameMode.SURVIVAL);
            player.getInventory().clear();
            player.closeInventory();

            playersInGame.add(player);
            player.sendTitle(ChatColor.GOLD + "Good luck!", " ", 20, 20, 20);

            // Start the lava rise (does nothing if it is already running)
            startLavaRise();
        }
    }

    private void startLavaRise() {
        World world = Bukkit.getWorlds().get(0);
        if (world != null) {
            if (IsRunning) return;  // Prevent multiple tasks if already running

            borderSize = world.getWorldBorder().getSize() / 2;  // Use world border size for lava area
            double centerX = world.getWorldBorder().getCenter().getX();
            double centerZ = world.getWorldBorder().getCenter().getZ();


            IsRunning = true;  // Mark the task as running

            lavaRiseTask = new BukkitRunnable() {
                public void run() {
                    if (currentY < maxHeight) {
                        // Set lava blocks within the area
                        for (double x = centerX - borderSize; x <= centerX + borderSize; x++) {
                            for (double z = centerZ - borderSize; z <= centerZ + borderSize; z++) {
                                Location location = new Location(world, x, currentY, z);
                                Block block = world.getBlockAt(location);
                                block.setType(Material.LAVA);  // Replace blocks with lava
                            }
                        }
                        for (Player player : Bukkit.getOnlinePlayers()) {
                            // Send the player list header and footer
                            player.setPlayerListHeaderFooter(ChatColor.AQUA + "[Sample's FloorIsLava]", ChatColor.GOLD + "Current Lava height " + currentY + " blocks");
                            BossBar bossBar = bossBars.computeIfAbsent(player, p -> Bukkit.createBossBar("", BarColor.BLUE, BarStyle.SEGMENTED_6));
                            bossBar.addPlayer(player);
                            // Update the boss bar title with the current lava height and player's Y coordinate
                            int yLevel = player.getLocation().getBlockY(); // Get the player's current Y level
                            bossBar.setTitle(ChatColor.GOLD + "Lava Height: " + currentY + ChatColor.GRAY + " Your Y: " + yLevel);
                        }

                        // Move up to the next layer
                        currentY++;

                    } else {
                        cancel();
                        IsRunning = false;  // Task finished when world height is reached
                        for (Player player : Bukkit.getOnlinePlayers()) {
                            player.sendTitle(ChatColor.RED + "World Height!", "", 20, 20, 20);
                        }

                    }
                }
            };
            lavaRiseTask.runTaskTimer(this, 0L, getConfig().getInt("lava-rise-speed")); // Delay between layers in ticks (20 ticks = 1 second)
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        if (playersInGame.remove(player)) GameOverCheck();

        event.setQuitMessage(ChatColor.RED + player.getName() + " has left!");
    }

    @EventHandler (priority = EventPriority.NORMAL)
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();

        if (playersInGame.contains(player)) {
            playersInGame.remove(player);
            player.setGameMode(GameMode.SPECTATOR);
            GameOverCheck();
        }
    }

    @EventHandler
    public void onPlayerDamage(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if (!playersInGame.contains(player)) {
                event.setCancelled(true); // Prevent damage if the player is not in the game
            }
        }
    }

    public void GameOverCheck() {
        if (playersInGame.size() == 1) {
            Player winner = playersInGame.iterator().next();
            Bukkit.getServer().broadcastMessage(ChatColor.GOLD + "GAME OVER! " + winner.getName() +  " is the winner!");
            Bukkit.getServer().broadcastMessage(ChatColor.GRAY + "Type '/floorislava reset' to start the next game!");
            winner.sendTitle(ChatColor.GOLD + "Victory!", "You have won the game!", 20, 100, 20);

            // Spawn an initial firework at the winner's location
            spawnRandomFirework(winner.getLocation());

            // Create a loop to spawn additional fireworks
            for (int i = 0; i < 10; i++) { // Adjust the number of iterations as needed
                Bukkit.getScheduler().runTaskLater(this, new Runnable() {
                    @Override
                    public void run() {
                        spawnRandomFirework(winner.getLocation());
                    }
                }, i * 40L); // Delay between fireworks (40 ticks = 2 seconds)
            }

            playersInGame.clear();

            if (lavaRiseTask != null && IsRunning) {
                lavaRiseTask.cancel();
                IsRunning = false;
                currentY = getConfig().getInt("start-height");  // Reset lava height
            }
        }
    }

    private void spawnRandomFirework(Location location) {
        Firework firework = location.getWorld().spawn(location, Firework.class);
        FireworkMeta meta = firework.getFireworkMeta();

        Color color = Color.fromRGB(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        FireworkEffect effect = FireworkEffect.builder()
                .withColor(color)
                .with(FireworkEffect.Type.values()[random.nextInt(FireworkEffect.Type.values().length)]) // Random effect type
                .build();

        meta.addEffect(effect);
        meta.setPower(1);
        firework.setFireworkMeta(meta);
    }
}
