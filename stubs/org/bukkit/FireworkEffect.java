// Stand-in for Bukkit's FireworkEffect: its own builder, with no shape.
package org.bukkit;

public class FireworkEffect {
    public enum Type { BALL }

    public static FireworkEffect builder() { return new FireworkEffect(); }
    public FireworkEffect withColor(Color color) { return this; }
    public FireworkEffect with(Type type) { return this; }
    public FireworkEffect build() { return this; }
}
