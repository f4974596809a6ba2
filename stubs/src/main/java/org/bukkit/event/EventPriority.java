package org.bukkit.event;

/** Stand-in for Bukkit's EventPriority, in the order the handlers run. */
public enum EventPriority {
	NORMAL, HIGH
}
