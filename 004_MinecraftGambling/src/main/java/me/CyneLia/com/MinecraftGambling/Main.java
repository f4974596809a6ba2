package me.CyneLia.com.MinecraftGambling;

import java.util.Random;

import me.CyneLia.com.MinecraftGambling.Gamble.CommandClass;
import me.CyneLia.com.MinecraftGambling.Gamble.GambleInventory;
import me.CyneLia.com.MinecraftGambling.LowOrHigh.LowOrHighInventory;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		// Set this first: the inventories and their items are built from the config through this
		// static field when their classes load.
		instance = this;
		saveDefaultConfig();
		// The economy plug-in registers its Economy with the services manager, as Vault has it.
		econ = getServer().getServicesManager().load(Economy.class);
		getCommand("gamble").setExecutor(new CommandClass());
		Bukkit.getServer().getPluginManager().registerEvents(new GambleInventory(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new LowOrHighInventory(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new InvClass(), this);
	}

	public static Plugin instance;
	public static Economy econ;

	private static final Random random = new Random();

	/**
	 * A random whole number from 0 up to, but not including, bound.
	 */
	public static int getRandomInt(int bound) {
		return random.nextInt(bound);
	}

	public static boolean isInt(String text) {
		try {
			Integer.parseInt(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
