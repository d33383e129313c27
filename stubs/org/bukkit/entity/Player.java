// Stand-in for Bukkit's Player: prints what the player is shown.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.boss.BossBar;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    final String name;
    Location location;
    GameMode mode = GameMode.SURVIVAL;
    double health = 20;
    final List<Material> inventory = new ArrayList<>(List.of(Material.DIRT));
    String footer;
    public BossBar bar;

    public Player(String name, Location location) { this.name = name; this.location = location; }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public void setHealth(double health) { this.health = health; }
    /**
     * Ignored here, while Bukkit sets the player's food saturation.
     */
    public void setSaturation(float saturation) {}
    public void setGameMode(GameMode mode) { this.mode = mode; }
    public List<Material> getInventory() { return inventory; }
    public void closeInventory() {}
    public void sendMessage(String message) { Server.print("[" + name + "] " + message); }
    /**
     * Prints the title and subtitle as one chat line and ignores the fade and stay times that
     * Bukkit uses.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { sendMessage(title + " " + subtitle); }
    public void setPlayerListHeaderFooter(String header, String footer) { this.footer = footer; }

    public String look() {
        return name + " at " + location + ", " + mode + ", health " + health + ", inventory " + inventory + ", footer " + footer + ", bar " + (bar == null ? null : bar.title);
    }
}
