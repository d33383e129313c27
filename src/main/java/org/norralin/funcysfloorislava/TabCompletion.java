/*
 * Completes the first command argument with whichever of four fixed subcommands start with the
 * lowercased text typed, so "r" gives reset and reload; any other argument position gets an empty
 * list.
 */
package org.norralin.funcysfloorislava;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TabCompletion implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender commandSender, Command command, String label, String[] args) {
        List<String> options = new ArrayList<>(List.of("start", "reset", "donate", "reload"));
        options.removeIf(option -> args.length != 1 || !option.startsWith(args[0].toLowerCase())); // Only the first argument is completed
        return options;
    }
}
