// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
    public JavaPlugin executor;
    public TabCompleter completer;

    /**
     * Takes a JavaPlugin, not any CommandExecutor as Bukkit does.
     */
    public void setExecutor(JavaPlugin executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
