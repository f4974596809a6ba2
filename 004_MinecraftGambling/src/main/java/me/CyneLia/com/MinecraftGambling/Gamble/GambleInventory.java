/*
 * Builds a shared 9-slot menu whose middle slot holds the low-or-high game item between divider
 * panes, and listens for clicks on it. The command calls setGambleitems to name the game item and
 * refill the slots before opening the menu. A click on that item fills and opens the low-or-high
 * menu. The static fields are built when the class loads, so Main.instance and its config must
 * already exist then.
 */
package me.CyneLia.com.MinecraftGambling.Gamble;

import me.CyneLia.com.MinecraftGambling.LowOrHigh.LowOrHighInventory;
import me.CyneLia.com.MinecraftGambling.LowOrHigh.setItemClass;
import me.CyneLia.com.MinecraftGambling.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class GambleInventory implements Listener {
	
	public static Plugin instance;

	public void function() {
		Main plugin = (Main) Main.instance;
		plugin.getServer();
	}
	
	public static Inventory gamble = Bukkit.getServer().createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("GambleGUI.Displayname")));
	
	//ItemStacks
	public static ItemStack gamemodeloworhigh = new ItemStack(Material.valueOf(Main.instance.getConfig().getString("GambleGUI.Low-or-high.Material")));
	
	@EventHandler
	public void OnInventoryClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		
		// Only clicks inside this menu are cancelled, so items cannot be taken from it; clicks in
		// the player's own inventory below pass through.
		if(gamble.equals(event.getClickedInventory())) {
			event.setCancelled(true);
			// ItemStack.equals compares type, amount and meta, so this matches only once
			// setGambleitems has given the stack its display name.
			if(event.getCurrentItem().equals(gamemodeloworhigh)) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Opened-Low-Or-High-GUI")));
				// The low-or-high panes are named and placed before that menu opens.
				setItemClass.setitems();
				player.closeInventory();
				player.openInventory(LowOrHighInventory.loworhigh);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Choose-Low-Or-High-Message")));
			}
		}
		
	}
	public static void setGambleitems() {
		ItemMeta loworhigh = gamemodeloworhigh.getItemMeta();
		loworhigh.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("GambleGUI.Low-or-high.Displayname")));
		gamemodeloworhigh.setItemMeta(loworhigh);
		
		gamble.setItem(0, LowOrHighInventory.MIDDLE_PANE);
		gamble.setItem(1, LowOrHighInventory.MIDDLE_PANE);
		gamble.setItem(2, LowOrHighInventory.MIDDLE_PANE);
		gamble.setItem(3, LowOrHighInventory.MIDDLE_PANE);
		gamble.setItem(4, gamemodeloworhigh);
		gamble.setItem(5, LowOrHighInventory.MIDDLE_PANE);
		gamble.setItem(6, LowOrHighInventory.MIDDLE_PANE);
		gamble.setItem(7, LowOrHighInventory.MIDDLE_PANE);
		gamble.setItem(8, LowOrHighInventory.MIDDLE_PANE);
	}
	
}
