// Stand-in for Bukkit's Color.
package org.bukkit;

public class Color {
    public static Color fromRGB(int red, int green, int blue) { return new Color(); }
}
