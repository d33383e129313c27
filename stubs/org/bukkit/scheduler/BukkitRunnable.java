// Stand-in for Bukkit's BukkitRunnable: a task the server's ticks run.
package org.bukkit.scheduler;

import org.bukkit.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public long next, period;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        Server server = Bukkit.getServer();
        next = server.tick + Math.max(1, delay);
        this.period = Math.max(1, period);
        server.tasks.add(this);
    }

    /**
     * Never throws; Bukkit's throws if the task is not scheduled.
     */
    public void cancel() { Bukkit.getServer().tasks.remove(this); }
}
