/*
 * Keeps two repeating synchronous server tasks scheduled, one running ParticleRunnable and one
 * running InfectionRunnable, both at an interval read from the config. A lazily created single
 * instance holds the task ids returned by the scheduler. initTasks starts both tasks, and
 * checkTasks restarts only a task whose stored id is neither queued nor currently running.
 */
package welmevo.ultimatevirus.tasks;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitScheduler;

import welmevo.ultimatevirus.Ultimatevirus;

public class TaskManager {
    private static final Ultimatevirus plugin = Ultimatevirus.getInstance();
    private static TaskManager tm = null;
    
    private TaskManager() { }
    
    public static TaskManager getManager() {
        if (tm == null) {
            tm = new TaskManager();
        }
        return tm;
    }
    
    private final BukkitScheduler scheduler = Bukkit.getScheduler();
    private int infectionTask;
    private int particleTask;
    
    public void initTasks() {
        initParticleTask();
        initInfectionTask();
    }
    
    public void checkTasks() {
        if (!scheduler.isQueued(particleTask) && !scheduler.isCurrentlyRunning(particleTask)) {
            initParticleTask();
        }
        
        if (!scheduler.isQueued(infectionTask) && !scheduler.isCurrentlyRunning(infectionTask)) {
            initInfectionTask();
        }
    }
    
    private void initParticleTask() {
        // The config value is in seconds and is multiplied by 20 ticks per second, so a delay of 5
        // gives 100 ticks, used as both the first delay and the repeat period.
        long checkInterval = plugin.getConfig().getInt("InfectionSpreadDelay") * 20L;
        particleTask = scheduler.scheduleSyncRepeatingTask(plugin, new ParticleRunnable(plugin), checkInterval, checkInterval);
    }
    
    private void initInfectionTask() {
        long checkInterval = plugin.getConfig().getInt("InfectionSpreadDelay") * 20L;
        // The new id overwrites the stored one, so later checks watch only the latest task.
        infectionTask = scheduler.scheduleSyncRepeatingTask(plugin, new InfectionRunnable(plugin), checkInterval, checkInterval);
    }
    
}
