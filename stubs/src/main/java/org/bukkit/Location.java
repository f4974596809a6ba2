package org.bukkit;

/** Stand-in for a place in a world, where a sound plays; the stand-in server has no positions. */
public class Location {
}
