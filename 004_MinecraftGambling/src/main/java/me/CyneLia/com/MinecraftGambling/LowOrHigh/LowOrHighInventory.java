/*
 * Runs the low-or-high round from a 54-slot menu split into low panes, a divider column and high
 * panes. A click on a low or high pane closes the menu, withdraws the stake stored by the gamble
 * command and drops it from the bets map. It then schedules a three-step title countdown and a
 * result. The number compared is drawn once per click, so the outcome is fixed when the player
 * clicks; a win pays back twice the stake. The pane stacks are shared with the other menus and get
 * their names from setItemClass.
 */
package me.CyneLia.com.MinecraftGambling.LowOrHigh;

import com.connorlinfoot.titleapi.TitleAPI;

import me.CyneLia.com.MinecraftGambling.Gamble.CommandClass;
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
import org.bukkit.plugin.Plugin;

public class LowOrHighInventory implements Listener {
	public static Plugin instance;

	public void function() {
		Main plugin = (Main) Main.instance;
		plugin.getServer();
	}
	
	//Define inventories
	public static Inventory loworhigh = Bukkit.getServer().createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("LowOrHighGUI.Displayname")));
		
//	Define ItemStacks
	public static ItemStack LOW_PANE = new ItemStack(Material.valueOf(Main.instance.getConfig().getString("LowOrHighGUI.Low-Side-Item.Item")), 1, (byte)Main.instance.getConfig().getInt("LowOrHighGUI.Low-Side-Item.Data"));
	/**
	 * Each pane is built from a config material name and a data value cast to a byte;
	 * Material.valueOf throws on an unknown name, which stops this class from loading.
	 */
	public static ItemStack HIGH_PANE = new ItemStack(Material.valueOf(Main.instance.getConfig().getString("LowOrHighGUI.High-Side-Item.Item")), 1, (byte)Main.instance.getConfig().getInt("LowOrHighGUI.High-Side-Item.Data"));
	public static ItemStack MIDDLE_PANE = new ItemStack(Material.valueOf(Main.instance.getConfig().getString("LowOrHighGUI.Devider-Item.Item")), 1, (byte)Main.instance.getConfig().getInt("LowOrHighGUI.Devider-Item.Data"));
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// Drawn on every click in any inventory, before the menu check, and captured by the
		// delayed result task.
		int random = Main.getRandomInt(100);
		Player player = (Player) event.getWhoClicked();
		
//		START LOWORHIGH
		
		if(loworhigh.equals(event.getClickedInventory())) {
			// Cancelling keeps the panes in place. A player with no stored stake bets 0, so the
			// round runs with nothing withdrawn or paid out.
			event.setCancelled(true);
			int bet = CommandClass.bets.containsKey(player.getUniqueId()) ? CommandClass.bets.get(player.getUniqueId()) : 0;
			if(event.getCurrentItem().equals(LOW_PANE)) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Bet-On-Low")));
				player.closeInventory();
				// If the withdrawal fails the round stops here, and the stake stays in the bets
				// map.
				if (!Main.econ.withdrawPlayer(player, bet).transactionSuccess()) {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Not-Enough-Money")));
					return;
				}
				CommandClass.bets.remove(player.getUniqueId());
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("BetAmount").replace("{amount}", String.valueOf(bet))));
				
				// Low side wins on a number between 1 - 49
				Bukkit.getScheduler().runTaskLater(Main.instance, () ->
				TitleAPI.sendTitle(player, 10, 10, 10, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Titles.Countdown.Three")), ""), 20);
				
				// Delays are in server ticks, about 20 per second, so the countdown titles show at
				// roughly one, two and three seconds and the result at four.
				Bukkit.getScheduler().runTaskLater(Main.instance, () ->
				TitleAPI.sendTitle(player, 10, 10, 10, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Titles.Countdown.Two")), ""), 40);

				Bukkit.getScheduler().runTaskLater(Main.instance, () ->
				TitleAPI.sendTitle(player, 10, 10, 10, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Titles.Countdown.One")), ""), 60);
				
				// Low wins on 1 to 49. Example: a stake of 100 is withdrawn at click time; with a
				// draw of 37 the task deposits 200, a net gain of 100, while a draw of 50 or 73
				// loses the 100.
				Bukkit.getScheduler().runTaskLater(Main.instance, () -> {
				if (random > 0 && random < 50 ) {
					Main.econ.depositPlayer(player, bet * 2);
					TitleAPI.sendTitle(player, 10, 10, 10, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Titles.Won").replace("{randomnumber}", String.valueOf(random))), "");
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("WonAmount").replace("{won}", String.valueOf(bet * 2))));
					
				} else {
					// A loss needs no economy call because the stake was already withdrawn.
					TitleAPI.sendTitle(player, 10, 10, 10, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Titles.Lost").replace("{randomnumber}", String.valueOf(random))), "");
					
				}
				}, 80);
			}

//		HIGH SIDE WINS ON A NUMBER BETWEEN 51 - 99
				if(event.getCurrentItem().equals(HIGH_PANE)) {
					// Mirrors the low branch; a click on a divider pane matches neither item and
					// does nothing beyond the cancel.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Bet-On-High")));
					player.closeInventory();
					if (!Main.econ.withdrawPlayer(player, bet).transactionSuccess()) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Not-Enough-Money")));
						return;
					}
					CommandClass.bets.remove(player.getUniqueId());
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("BetAmount").replace("{amount}", String.valueOf(bet))));
					
				Bukkit.getScheduler().runTaskLater(Main.instance, () ->
				TitleAPI.sendTitle(player, 10, 10, 10, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Titles.Countdown.Three")), ""), 20);
				
				Bukkit.getScheduler().runTaskLater(Main.instance, () ->
				TitleAPI.sendTitle(player, 10, 10, 10, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Titles.Countdown.Two")), ""), 40);

				Bukkit.getScheduler().runTaskLater(Main.instance, () ->
				TitleAPI.sendTitle(player, 10, 10, 10, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Titles.Countdown.One")), ""), 60);
				
				Bukkit.getScheduler().runTaskLater(Main.instance, () -> {
				// High wins on 51 to 99, so a draw of exactly 50 loses on either side.
				if (random > 50 && random < 100 ) {
					Main.econ.depositPlayer(player, bet * 2);
					TitleAPI.sendTitle(player, 10, 10, 10, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Titles.Won").replace("{randomnumber}", String.valueOf(random))), "");
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("WonAmount").replace("{won}", String.valueOf(bet * 2))));
					
				} else {
					TitleAPI.sendTitle(player, 10, 10, 10, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Titles.Lost").replace("{randomnumber}", String.valueOf(random))), "");
					
				}
				}, 80);
			}
		}
	}
}
