/*
 * Marks infected players: each run spawns 10 sneeze particles at every infected online player
 * outside disabled worlds. It only reads the User records and never changes them.
 */
package welmevo.ultimatevirus.tasks;

import org.bukkit.Particle;
import org.bukkit.entity.Player;

import welmevo.ultimatevirus.Ultimatevirus;
import welmevo.ultimatevirus.utils.GeneralUtils;

public class ParticleRunnable implements Runnable {

    private final Ultimatevirus plugin;

    public ParticleRunnable(Ultimatevirus plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        for (Player p : GeneralUtils.getOnlinePlayersObject()) {
            if (plugin.getUser(p).isInfected() && !GeneralUtils.isDisabledWorld(p.getWorld()))
                p.getWorld().spawnParticle(Particle.SNEEZE, p.getLocation(), 10);
        }
    }
}
