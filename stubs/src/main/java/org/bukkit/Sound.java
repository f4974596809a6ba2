package org.bukkit;

/** Stand-in for Bukkit's Sound: the sounds that the plug-ins' configs name. */
public enum Sound {
	NOTE_PLING
}
