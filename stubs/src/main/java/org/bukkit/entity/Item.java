package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** Stand-in for a dropped item lying in the world. */
public class Item {
	private final ItemStack itemStack;

	public Item(ItemStack itemStack) {
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}
}
