// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Lacks Bukkit's equals, so locations compare by identity.
 */
public class Location {
    final World world;
    final double x, z;
    double y;

    public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getZ() { return z; }
    public void setY(double y) { this.y = y; }
    public int getBlockY() { return (int) Math.floor(y); }
    public String toString() { return x + " " + y + " " + z; }
}
