package org.bukkit.inventory;

import java.util.Arrays;

/** Stand-in for an inventory: a titled row of slots, each empty (null) or holding an item. */
public class Inventory {
	private final ItemStack[] slots;
	private final String title;

	public Inventory(int size, String title) {
		this.slots = new ItemStack[size];
		this.title = title;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	/** Puts the item into the first empty slot; a full inventory keeps nothing. */
	public void addItem(ItemStack item) {
		int slot = firstEmpty();
		if (slot != -1) {
			slots[slot] = item;
		}
	}

	public boolean contains(ItemStack item) {
		return Arrays.asList(slots).contains(item);
	}

	public int firstEmpty() {
		return Arrays.asList(slots).indexOf(null);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("\"" + title + "\":");
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] != null) {
				text.append(" ").append(slot).append("=").append(slots[slot]);
			}
		}
		return text.toString();
	}
}
