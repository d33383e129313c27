// Stand-in for Bukkit's World: flat, grass at y 64 over dirt, water where x and z are below 0.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Firework;

public class World {
    final Map<List<Integer>, Material> blocks = new HashMap<>();
    final WorldBorder border = new WorldBorder();

    public int getHighestBlockYAt(int x, int z) {
        int y = 319;
        while (getBlockAt(new Location(this, x, y, z)).getType() == Material.AIR) y--;
        return y;
    }

    public Block getBlockAt(Location l) {
        int x = (int) Math.floor(l.x), y = l.getBlockY(), z = (int) Math.floor(l.z);
        return new Block(blocks, List.of(x, y, z), y > 64 ? Material.AIR : y < 64 ? Material.DIRT : x < 0 && z < 0 ? Material.WATER : Material.GRASS_BLOCK);
    }

    public WorldBorder getWorldBorder() { return border; }

    /**
     * Only prints and returns a bare Firework whatever the type, unlike Bukkit, which spawns an
     * entity of that class.
     */
    public Firework spawn(Location location, Class<?> type) {
        Server.print("firework goes up at " + location);
        return new Firework();
    }
}
