// Stand-in for Bukkit's ChatColor: prints as its § code.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c');

    final char code;

    ChatColor(char code) { this.code = code; }
    public String toString() { return "§" + code; }
}
