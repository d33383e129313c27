// Stand-in for Bukkit's JavaPlugin: reads plugin.yml and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    final Map<String, Object> description = Bukkit.getServer().description;
    final File file = new File("plugins/" + description.get("name") + "/config.yml");
    final Map<String, Command> commands = new HashMap<>();
    Config config;

    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public Command getCommand(String name) {
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    public Config getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
            config = new Config(new Yaml().load(in));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveDefaultConfig() {
        try {
            if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(file.toPath().getParent()).resolve("config.yml"));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public record Config(Map<String, Object> values) {
        /**
         * Reads only top-level keys and falls back to 0, unlike Bukkit, which follows dotted paths
         * and falls back to the bundled config's defaults.
         */
        public int getInt(String path) { return ((Number) values.getOrDefault(path, 0)).intValue(); }
    }
}
