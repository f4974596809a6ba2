package me.CyneLia.com.CommandDisabler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		// Set this first: CommandEvent reads the config through this static field.
		instance = this;
		saveDefaultConfig();
		Bukkit.getServer().getPluginManager().registerEvents(new CommandEvent(), this);
	}

	public static Plugin instance;
}
