// Stand-in for the Bukkit API: repeating tasks that run as the server ticks.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private record Task(Runnable runnable, long delay, long period) { }

    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private long ticks;
    private int running = -1;

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(tasks.size() + 1, new Task(task, ticks + delay, Math.max(period, 1)));
        return tasks.size();
    }

    /**
     * Tasks are never removed here; Bukkit stops queuing cancelled or finished ones.
     */
    public boolean isQueued(int taskId) { return tasks.containsKey(taskId); }
    public boolean isCurrentlyRunning(int taskId) { return running == taskId; }

    public void tick() {
        ticks++;
        new LinkedHashMap<>(tasks).forEach((id, task) -> {
            if (ticks < task.delay() || (ticks - task.delay()) % task.period() != 0) return;
            running = id;
            try {
                task.runnable().run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            running = -1;
        });
    }
}
