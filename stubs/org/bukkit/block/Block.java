// Stand-in for Bukkit's Block.
package org.bukkit.block;

import java.util.*;

import org.bukkit.Material;

/**
 * A map-backed record, unlike Bukkit's world-backed Block interface.
 */
public record Block(Map<List<Integer>, Material> blocks, List<Integer> at, Material natural) {
    public Material getType() { return blocks.getOrDefault(at, natural); }
    public void setType(Material type) { blocks.put(at, type); }
}
