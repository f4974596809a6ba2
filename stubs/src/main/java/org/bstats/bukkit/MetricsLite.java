package org.bstats.bukkit;

import org.bukkit.plugin.Plugin;

/** Stand-in for bStats' metrics client: its server can't be reached, so it sends nothing. */
public class MetricsLite {
	public MetricsLite(Plugin plugin) {
	}
}
