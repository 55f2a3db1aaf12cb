/*
 * Handles the filter subcommand: after a permission check it finds the named online player and
 * adds a filter item to their inventory, built with either a typed durability or the configured
 * default.
 */
package welmevo.ultimatevirus.commands.subcommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import welmevo.ultimatevirus.commands.SubCommand;
import welmevo.ultimatevirus.items.Filter;

public class FilterCMD extends SubCommand {


    @Override
    public String getName() {
        return "filter";
    }

    @Override
    public String getDesc() {
        return "Give a filter to a player.";
    }

    @Override
    public String getSyntax() {
        return "/virus filter <player> [durability]";
    }

    @Override
    public void perform(CommandSender sender, String[] args) {
        if (!sender.hasPermission("ultimatevirus.filter")){
            invalidPermission(sender);
            return;
        }

        // The player name is read from args[1], so fewer than two entries cannot name anyone.
        if (args.length < 2){
            invalidArgs(sender);
            return;
        }

        Player p;
        try {
            p = Bukkit.getPlayer(args[1]);
            // An unmatched name gives null, which is thrown into the same catch so both cases send
            // the invalid-player message.
            if (p == null) {
                throw new Exception();
            }
        } catch (Exception ex){
            invalidPlayer(sender);
            return;
        }
        // Check if the durability is inserted
        if (args.length == 3){
            // Only exactly three args read a durability; two, or more than three, fall to the
            // config default below.
            int durability;
            try {
                durability = Integer.parseInt(args[2]);
                // Accepts 0 to 9999: 500 passes, while 10000 or text like abc shows the range
                // error.
                if (durability < 0 || durability > 9999) {
                    throw new Exception();
                }
            } catch (Exception e){
                sender.sendMessage(ChatColor.RED + "Insert a valid durability amount (from 0 to 9999).");
                return;
            }
            p.getInventory().addItem(new Filter().craft(durability));
        } else {
            p.getInventory().addItem(new Filter().craft());
        }
    }
}
