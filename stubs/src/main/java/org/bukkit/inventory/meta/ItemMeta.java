package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Stand-in for an item's meta: its display name and lore. */
public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public ItemMeta() {
	}

	public ItemMeta(ItemMeta other) {
		displayName = other.displayName;
		lore = other.lore == null ? null : new ArrayList<String>(other.lore);
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * A null list throws here, unlike Bukkit, where null removes the lore.
	 */
	public void setLore(List<String> lore) {
		this.lore = new ArrayList<String>(lore);
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) object).displayName)
				&& Objects.equals(lore, ((ItemMeta) object).lore);
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " \"" + displayName + "\"") + (lore == null ? "" : " " + lore);
	}
}
