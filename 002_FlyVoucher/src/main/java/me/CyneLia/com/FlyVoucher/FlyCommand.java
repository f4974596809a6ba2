package me.CyneLia.com.FlyVoucher;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /fly: a player whose inventory holds a voucher switches flight on or off.
 */
public class FlyCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can fly!");
			return true;
		}
		Player player = (Player) sender;
		// The same check as dropping a voucher: a single voucher that matches the current config.
		if (player.getInventory().contains(Main.Voucher())) {
			boolean flying = !player.getAllowFlight();
			player.setAllowFlight(flying);
			player.setFlying(flying);
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString(flying ? "FlyingEnabledMessage" : "FlyingDisabledMessage")));
		}
		else {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("FlyingNoVoucherMessage")));
		}
		return true;
	}
}
