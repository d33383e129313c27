// Stand-in for Bukkit's Firework.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
    public FireworkMeta getFireworkMeta() { return new FireworkMeta(); }
    /**
     * Discards the meta; Bukkit applies it.
     */
    public void setFireworkMeta(FireworkMeta meta) {}
}
