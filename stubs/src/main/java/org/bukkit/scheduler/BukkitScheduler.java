package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's scheduler: a task runs on the server's thread once its delay has passed, in
 * ticks of which a second has 20. Time passes only while the typed line "wait SECONDS" runs.
 */
public class BukkitScheduler {
	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<Long, List<Runnable>>();
	private long tick;

	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + delay, due -> new ArrayList<Runnable>()).add(task);
	}

	/** Lets the ticks pass, running each task as it falls due, those of one tick in the order they came. */
	public void pass(long ticks) {
		long end = tick + ticks;
		while (!tasks.isEmpty() && tasks.firstKey() <= end) {
			Map.Entry<Long, List<Runnable>> due = tasks.pollFirstEntry();
			tick = due.getKey();
			due.getValue().forEach(Runnable::run);
		}
		tick = end;
	}
}
