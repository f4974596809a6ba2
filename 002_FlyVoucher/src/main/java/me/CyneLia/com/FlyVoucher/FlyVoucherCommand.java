/*
 * Handles /flyvoucher by printing the configured Help lines or, for "give <player>", adding a
 * fresh voucher from Main.Voucher() to an online player's inventory and telling them who sent it.
 * Console senders skip every permission check, while players need Flyvoucher.help even to give.
 * All text comes from the shared plugin config via Main.instance, with & colour codes translated.
 */
package me.CyneLia.com.FlyVoucher;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Handles /flyvoucher for the console and for players. An unknown player name returns false, so
 * Bukkit also shows the command's usage text.
 */
public class FlyVoucherCommand implements CommandExecutor {

	// This method is called, when somebody uses our command
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// If (!(sender instanceof Player)) checks if sender is not a player.
		if (!(sender instanceof Player)) {
			if (command.getName().equalsIgnoreCase("flyvoucher")) {
				if (args.length == 0) {
					// With no arguments, and again with a bare "give", the sender only gets the
					// Help list; three or more arguments match no branch and still return true.
					for (String Help : Main.instance.getConfig().getStringList("Help")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Help));
					}
				}
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("give")) {
						for (String Help : Main.instance.getConfig().getStringList("Help")) {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Help));
						}
					}
				}
				if (args.length == 2) {
					if (args[0].equalsIgnoreCase("give")) {
						Player target = Bukkit.getPlayer(args[1]);
						if (target == null) {
							return false;
						}

						target.getInventory().addItem(Main.Voucher());
						// For the console the message ends in two spaces and "Console", e.g.
						// "<TargetMessage>  Console".
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("TargetMessage")) + " "
								+ " " + "Console");
					}
				}
			}   
			// Returning here keeps the console out of the player branch below.
			return true;
		}
		// Now we know the sender is player.

		if (sender instanceof Player) {
				// This one permission gates every subcommand, give included; without it the player
				// only sees NoPermissions.
				if (sender.hasPermission("Flyvoucher.help")) {
					if (command.getName().equalsIgnoreCase("flyvoucher")) {
						if (args.length == 0) {
							for (String Help : Main.instance.getConfig().getStringList("Help")) {
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Help));
							}
						}
						if (args.length == 1) {
							if (args[0].equalsIgnoreCase("give")) {
								for (String Help : Main.instance.getConfig().getStringList("Help")) {
									sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Help));
								}
							}
						}
						if (args.length == 2) {
							if (args[0].equalsIgnoreCase("give")) {
							Player target = Bukkit.getPlayer(args[1]);
							if (target == null) {
								return false;
							}

							target.getInventory().addItem(Main.Voucher());
							// Here the giving player's name follows a single space.
							target.sendMessage(ChatColor.translateAlternateColorCodes('&',Main.instance.getConfig().getString("TargetMessage")) + " "
									+ sender.getName());
							}
						}
					}
				}
				
				else{
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("NoPermissions")));
				}
		}
		return true;
	}
}
