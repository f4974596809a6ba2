package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** Stand-in for an online player: a name, a world, a 36-slot inventory and the inventory they have open. */
public class Player extends CommandSender {
	private final UUID uniqueId = UUID.randomUUID();
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;
	private World world;
	private boolean allowFlight;

	public Player(String name, World world) {
		super(name, false);
		this.world = world;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The inventory the player has open, or their own when none is. */
	public Inventory getOpenInventory() {
		// Bukkit returns an InventoryView here; this stub returns the Inventory itself.
		return openInventory == null ? inventory : openInventory;
	}

	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
		show("is in world " + world.getName());
	}

	public Location getLocation() {
		return new Location();
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		show(flight ? "may fly" : "may not fly");
	}

	public void setFlying(boolean value) {
		// Stores nothing and accepts true without allowFlight, where Bukkit throws
		// IllegalArgumentException.
		show(value ? "is flying" : "is not flying");
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("hears " + sound);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show("opens " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		show("closes the inventory");
	}
}
