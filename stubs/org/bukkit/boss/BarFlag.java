// Stand-in for Bukkit's BarFlag.
package org.bukkit.boss;

public enum BarFlag {}
