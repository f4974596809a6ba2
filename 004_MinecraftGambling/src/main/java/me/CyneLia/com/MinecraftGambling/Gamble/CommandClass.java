/*
 * Handles the gamble command for players. With exactly one argument that passes Main.isInt and is
 * 0 or more, it checks through the economy that the player holds that much. It then records the
 * amount in the shared bets map under the player's UUID, and fills and opens the shared gamble
 * menu. Nothing is withdrawn here; the low-or-high click handler reads, withdraws and clears the
 * stored stake.
 */
package me.CyneLia.com.MinecraftGambling.Gamble;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.CyneLia.com.MinecraftGambling.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CommandClass implements CommandExecutor {
	
	public static Plugin instance;
	
	static CommandClass plugin;

	public void function() {
		Main plugin = (Main) Main.instance;
		plugin.getServer();
	}
	public static int num;
	/**
	 * One pending stake per player UUID; running the command again replaces it, and the
	 * low-or-high handler removes it only after a successful withdrawal.
	 */
	public static final Map<UUID, Integer> bets = new HashMap<UUID, Integer>();
	int random = Main.getRandomInt(100);
	
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("gamble")) {
				if(args.length == 0) {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Wrong-Usage")));
				}
				
				if(args.length == 1) {
					if(Main.isInt(args[0]) && Integer.parseInt(args[0]) >= 0) {
						num = Integer.parseInt(args[0]);
						if(Main.econ.has(player, num)) {
							bets.put(player.getUniqueId(), num);
							GambleInventory.setGambleitems();
							player.openInventory(GambleInventory.gamble);
						}
						
						else {
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Not-Enough-Money")));
						}
						
					}
					else {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Wrong-Usage")));
					}
				}

			}
		}
		else {
			sender.sendMessage(ChatColor.RED + "You are not an player!");
		}
		// Returning true in every case stops the server from printing the command's usage text,
		// including when more than one argument is given and no reply is sent.
		return true;
	}
}
