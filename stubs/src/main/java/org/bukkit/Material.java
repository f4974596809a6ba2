package org.bukkit;

/** Stand-in for Bukkit's Material: the item types that the plug-ins and their configs name. */
public enum Material {
	BAKED_POTATO, FEATHER, GOLD_INGOT, STAINED_GLASS_PANE, STONE
}
