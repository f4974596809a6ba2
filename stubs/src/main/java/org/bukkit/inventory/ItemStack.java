package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for a stack of items: type, amount, data value and meta; equal when all four are. */
public class ItemStack {
	private final Material type;
	private final int amount;
	private final short data;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return new ItemMeta(meta);
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = new ItemMeta(meta);
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) object;
		return type == other.type && amount == other.amount && data == other.data && meta.equals(other.meta);
	}

	@Override
	public String toString() {
		// The text here is the type, any nonzero data, the amount and the meta, unlike Bukkit's
		// ItemStack{TYPE x AMOUNT, meta} form.
		return type + (data == 0 ? "" : ":" + data) + " x" + amount + meta;
	}
}
