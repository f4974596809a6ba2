/*
 * Plugin entry point: on enable it stores itself in the static instance, writes the default
 * config, starts bStats metrics and wires the /fly and /flyvoucher executors plus the drop and
 * interact listeners. Voucher() rebuilds the voucher from config on each call, so other classes
 * recognise vouchers by comparing against a fresh copy.
 */
package me.CyneLia.com.FlyVoucher;

import java.util.ArrayList;

import org.bstats.bukkit.MetricsLite;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public void onEnable() {
		// Set first, since the executors, listeners and Voucher() all read config through this
		// static field.
		instance = this;
		saveDefaultConfig();
		config.options().copyDefaults(true);
		new MetricsLite(this);
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("flyvoucher").setExecutor(new FlyVoucherCommand());
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerDropEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerInteract(), this);

	}


	FileConfiguration config = getConfig();
	Server getserver = getServer();



	public static Plugin instance;

	public Plugin getInstance(){
		return instance;

	}

	public static ItemStack Voucher() {
		ItemStack Voucher = new ItemStack(Material.FEATHER);
		ArrayList<String> Voucherlore = new ArrayList<String>();
		ItemMeta Vouchermeta = Voucher.getItemMeta();
		// Name and lore are read from config on every call, so if Displayname or Lore change,
		// earlier vouchers stop equalling new ones.
		Vouchermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', instance.getConfig().getString("Displayname")));
		for (String lore : instance.getConfig().getStringList("Lore")){
			Voucherlore.add(ChatColor.translateAlternateColorCodes('&', lore));
		}
		Vouchermeta.setLore(Voucherlore);
		Voucher.setItemMeta(Vouchermeta);

		return Voucher;
	}




}
