package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a server plug-in: the members of Bukkit's Plugin that the plug-ins call, and its
 * loading from plugin.yml. A plug-in's data folder (named after it) and class loader are set before
 * its main class is made, since that class's field initializers already call getConfig().
 */
public abstract class Plugin {
	private static File nextDataFolder;
	private static ClassLoader nextLoader;

	private final File dataFolder = nextDataFolder;
	private final ClassLoader loader = nextLoader;
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;

	/** Makes the plug-in whose plugin.yml the loader holds, with its commands, and enables it. */
	@SuppressWarnings("unchecked")
	public static Plugin load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		nextDataFolder = new File(pluginsFolder, (String) description.get("name"));
		nextLoader = loader;
		Plugin plugin = (Plugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", new HashMap<String, Object>());
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			plugin.commands.put(command.getKey().toLowerCase(), new Command(command.getKey(), (String) command.getValue().get("usage")));
		}
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** The data folder's config.yml, with the jar's config.yml as its defaults; read once. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File(dataFolder, "config.yml"), loader.getResource("config.yml"));
		}
		return config;
	}

	/** Writes the jar's config.yml into the data folder, unless one is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = loader.getResourceAsStream("config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
