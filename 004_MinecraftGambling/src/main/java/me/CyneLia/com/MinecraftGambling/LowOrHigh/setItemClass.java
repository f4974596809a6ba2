/*
 * Names the three pane stacks from config and lays them out in the low-or-high menu. In each of
 * the six rows of nine slots, columns 0 to 3 get the low pane, column 4 the divider and columns 5
 * to 8 the high pane. The gamble menu's click handler calls this right before opening that menu,
 * so names and layout are read from config on each opening.
 */
package me.CyneLia.com.MinecraftGambling.LowOrHigh;

import me.CyneLia.com.MinecraftGambling.Main;

import org.bukkit.ChatColor;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class setItemClass {
	public static Plugin instance;

	public void function() {
		Main plugin = (Main) Main.instance;
		plugin.getServer();
	}
	
	
	/**
	 * The names are applied before any slot is filled, so the stacks put in the menu carry the
	 * same meta that LowOrHighInventory's equals checks compare against.
	 */
	public static void setitems() {
		// getItemMeta returns a copy in Bukkit, so each edited meta is written back with
		// setItemMeta; without that the rename would be lost.
		ItemMeta lowmeta = LowOrHighInventory.LOW_PANE.getItemMeta();
		lowmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("LowOrHighGUI.Low-Side-Item.Displayname")));
		LowOrHighInventory.LOW_PANE.setItemMeta(lowmeta);
		
		ItemMeta highmeta = LowOrHighInventory.HIGH_PANE.getItemMeta();
		highmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("LowOrHighGUI.High-Side-Item.Displayname")));
		LowOrHighInventory.HIGH_PANE.setItemMeta(highmeta);
		
		// The same divider stack also fills the outer slots of the gamble menu.
		ItemMeta middlemeta = LowOrHighInventory.MIDDLE_PANE.getItemMeta();
		middlemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("LowOrHighGUI.Devider-Item.Displayname")));
		LowOrHighInventory.MIDDLE_PANE.setItemMeta(middlemeta);
		
		// Slot index is row times 9 plus column; row 0 covers slots 0 to 8.
		LowOrHighInventory.loworhigh.setItem(0, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(1, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(2, LowOrHighInventory.LOW_PANE); 
		LowOrHighInventory.loworhigh.setItem(3, LowOrHighInventory.LOW_PANE);
		// Column 4 of each row holds the divider, which matches neither pane in the click handler,
		// so clicks on it are only cancelled.
		LowOrHighInventory.loworhigh.setItem(4, LowOrHighInventory.MIDDLE_PANE);
		LowOrHighInventory.loworhigh.setItem(5, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(6, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(7, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(8, LowOrHighInventory.HIGH_PANE);

		// Row 1: slot 9 + 4 = 13 is the divider.
		LowOrHighInventory.loworhigh.setItem(9, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(10, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(11, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(12, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(13, LowOrHighInventory.MIDDLE_PANE);
		LowOrHighInventory.loworhigh.setItem(14, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(15, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(16, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(17, LowOrHighInventory.HIGH_PANE);

		// Row 2, slots 18 to 26, divider at 22.
		LowOrHighInventory.loworhigh.setItem(18, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(19, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(20, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(21, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(22, LowOrHighInventory.MIDDLE_PANE);
		LowOrHighInventory.loworhigh.setItem(23, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(24, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(25, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(26, LowOrHighInventory.HIGH_PANE);

		// Row 3, slots 27 to 35, divider at 31 (3 × 9 + 4).
		LowOrHighInventory.loworhigh.setItem(27, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(28, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(29, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(30, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(31, LowOrHighInventory.MIDDLE_PANE);
		LowOrHighInventory.loworhigh.setItem(32, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(33, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(34, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(35, LowOrHighInventory.HIGH_PANE);

		// Row 4, slots 36 to 44, divider at 40.
		LowOrHighInventory.loworhigh.setItem(36, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(37, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(38, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(39, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(40, LowOrHighInventory.MIDDLE_PANE);
		LowOrHighInventory.loworhigh.setItem(41, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(42, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(43, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(44, LowOrHighInventory.HIGH_PANE);

		// Last row, slots 45 to 53, ending at the final index of the 54-slot menu; divider at 49.
		LowOrHighInventory.loworhigh.setItem(45, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(46, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(47, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(48, LowOrHighInventory.LOW_PANE);
		LowOrHighInventory.loworhigh.setItem(49, LowOrHighInventory.MIDDLE_PANE);
		LowOrHighInventory.loworhigh.setItem(50, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(51, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(52, LowOrHighInventory.HIGH_PANE);
		LowOrHighInventory.loworhigh.setItem(53, LowOrHighInventory.HIGH_PANE);
	}
}
