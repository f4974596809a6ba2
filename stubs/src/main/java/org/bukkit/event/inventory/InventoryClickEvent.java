package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the event of a player clicking a slot of an inventory. */
public class InventoryClickEvent extends Event {
	private final Inventory clickedInventory;
	private final ItemStack currentItem;

	public InventoryClickEvent(Player player, Inventory clickedInventory, ItemStack currentItem) {
		super(player);
		this.clickedInventory = clickedInventory;
		this.currentItem = currentItem;
	}

	public Player getWhoClicked() {
		return getPlayer();
	}

	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	/** The item in the clicked slot, or null when it is empty. */
	public ItemStack getCurrentItem() {
		return currentItem;
	}
}
