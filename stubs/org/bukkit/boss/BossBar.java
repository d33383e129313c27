// Stand-in for Bukkit's BossBar.
package org.bukkit.boss;

import org.bukkit.entity.Player;

public class BossBar {
    public String title;

    public BossBar(String title) { this.title = title; }
    /**
     * Replaces the player's single bar; Bukkit shows several.
     */
    public void addPlayer(Player player) { player.bar = this; }
    public void setTitle(String title) { this.title = title; }
}
