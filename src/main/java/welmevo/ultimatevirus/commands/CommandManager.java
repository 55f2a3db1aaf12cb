/*
 * Dispatches /virus: the first argument picks a subcommand by name, ignoring case. With no
 * argument or no match, each subcommand's syntax and description is sent as help. Returning true
 * either way keeps Bukkit from printing the plugin.yml usage.
 */
package welmevo.ultimatevirus.commands;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import welmevo.ultimatevirus.commands.subcommands.FilterCMD;

public class CommandManager implements CommandExecutor {

    private final List<SubCommand> subCommands = List.of(new FilterCMD());

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        for (SubCommand subCommand : subCommands) {
            if (args.length > 0 && subCommand.getName().equalsIgnoreCase(args[0])) {
                // args is passed whole, so subcommands find their own arguments from index 1.
                subCommand.perform(sender, args);
                return true;
            }
        }
        // Help
        for (SubCommand subCommand : subCommands) {
            sender.sendMessage(subCommand.getSyntax() + " - " + subCommand.getDesc());
        }
        return true;
    }
}
