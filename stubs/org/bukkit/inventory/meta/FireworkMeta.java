// Stand-in for Bukkit's FireworkMeta.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
    /**
     * Effects are discarded.
     */
    public void addEffect(FireworkEffect effect) {}
    public void setPower(int power) {}
}
