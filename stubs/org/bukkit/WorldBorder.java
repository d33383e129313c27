// Stand-in for Bukkit's WorldBorder.
package org.bukkit;

public class WorldBorder {
    Location center = new Location(null, 0, 0, 0);
    double size = 60000000;

    /**
     * Stores y too; Bukkit's border has only x and z.
     */
    public void setCenter(Location center) { this.center = center; }
    public Location getCenter() { return center; }
    public void setSize(double size) { this.size = size; }
    public double getSize() { return size; }
}
