package org.bukkit.event.block;

/** Stand-in for Bukkit's Action: the clicks the stand-in server makes. */
public enum Action {
	RIGHT_CLICK_AIR
}
