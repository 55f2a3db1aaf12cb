/*
 * Spreads infection each run. An online, uninfected player outside disabled worlds who is near an
 * infected player or an enabled mob type is either shielded by a mask with durability left, which
 * loses one point, or marked infected and broadcast. All state lives in the plug-in's User
 * records.
 */
package welmevo.ultimatevirus.tasks;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import welmevo.ultimatevirus.Ultimatevirus;
import welmevo.ultimatevirus.items.Mask;
import welmevo.ultimatevirus.utils.GeneralUtils;

public class InfectionRunnable implements Runnable {

    // Blocks on each axis within which an infected player or mob infects
    private static final double RANGE = 3;
    private final Ultimatevirus plugin;

    public InfectionRunnable(Ultimatevirus plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        for (Player p : GeneralUtils.getOnlinePlayersObject()) {
            if (plugin.getUser(p).isInfected() || GeneralUtils.isDisabledWorld(p.getWorld()) || !isExposed(p))
                continue;

            // A mask with durability left protects and wears
            ItemStack helmet = p.getInventory().getHelmet();
            // A helmet that is not a mask counts as 0 and protects nothing.
            int durability = Mask.isMask(helmet) ? new Mask(helmet).getDurability() : 0;
            if (durability > 0) {
                // The mask is rebuilt one lower and set back, e.g. 5 becomes 4; a mask at 1 drops
                // to 0, and the next exposure infects.
                p.getInventory().setHelmet(new Mask(helmet).craft(durability - 1));
                continue;
            }

            plugin.getUser(p).setInfected(true);
            GeneralUtils.broadcast(ChatColor.RED + p.getName() + " has been infected!");
        }
    }

    private boolean isExposed(Player p) {
        for (Entity e : p.getNearbyEntities(RANGE, RANGE, RANGE)) {
            // Players expose only if infected, other entities only if their type is enabled.
            if (e instanceof Player ? plugin.getUser((Player) e).isInfected() : GeneralUtils.isEnabledMob(e.getType()))
                return true;
        }
        return false;
    }
}
