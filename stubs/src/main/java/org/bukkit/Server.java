package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for a Minecraft server, not a server itself: the members of Bukkit's Server that the
 * plug-ins call, the loading of plug-ins, and typed lines taken as the players' and the console's
 * actions (see the README). Everything a player or the console would see is printed, a line each.
 */
public class Server {
	private final File pluginsFolder;
	private final List<Plugin> plugins = new ArrayList<Plugin>();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final CommandSender console = new CommandSender("console", true);
	private final Economy economy = new Economy();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private StringBuilder printed = new StringBuilder();

	/** Starts a server whose plug-ins keep their data under pluginsFolder, with its economy registered. */
	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
		servicesManager.register(Economy.class, economy);
	}

	/** Loads each plug-in jar named, then runs the lines of standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.run(line);
		}
	}

	/** Loads and enables the plug-in whose plugin.yml the loader holds. */
	public void load(ClassLoader loader) throws Exception {
		plugins.add(Plugin.load(loader, pluginsFolder));
	}

	/** Runs one typed line as a player's or the console's action, and returns what it printed. */
	public String run(String line) {
		printed = new StringBuilder();
		String[] words = line.trim().split("\\s+");
		Player player = words.length > 1 ? players.get(words[0].toLowerCase()) : null;
		try {
			if (words[0].equals("join")) {
				players.put(words[1].toLowerCase(), new Player(words[1], new World("world")));
				getPlayer(words[1]).show("joins world world");
			} else if (words[0].equals("op")) {
				getPlayer(words[1]).setOp(true);
				getPlayer(words[1]).show("is op");
			} else if (words[0].equals("wait")) {
				scheduler.pass(20 * Long.parseLong(words[1]));
			} else if (player == null) {
				dispatch(console, line.trim());
			} else if (words[1].startsWith("/")) {
				String message = line.trim().substring(words[0].length()).trim();
				if (!call(new PlayerCommandPreprocessEvent(player, message)).isCancelled()) {
					dispatch(player, message.substring(1));
				} else {
					player.show("command cancelled: " + message);
				}
			} else {
				act(player, words);
			}
		} catch (RuntimeException e) {
			log(e);
		}
		return printed.toString();
	}

	private void act(Player player, String[] words) {
		Inventory inventory = player.getInventory();
		switch (words[1]) {
		case "rightclick":
			// As in the game, an empty hand clicking the air tells the server nothing.
			if (inventory.getItem(0) != null) {
				call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, inventory.getItem(0)));
			}
			break;
		case "drop":
			ItemStack item = inventory.getItem(0);
			if (item != null) {
				// As in the game, the item has left the inventory when the event is called; a
				// cancelled drop puts it back.
				inventory.setItem(0, null);
				if (call(new PlayerDropItemEvent(player, new Item(item))).isCancelled()) {
					inventory.setItem(0, item);
				} else {
					player.show("drops " + item);
				}
			}
			break;
		case "break":
			player.show(call(new BlockBreakEvent(player)).isCancelled() ? "block break cancelled" : "breaks a block");
			break;
		case "click":
			Inventory clicked = player.getOpenInventory();
			call(new InventoryClickEvent(player, clicked, clicked.getItem(Integer.parseInt(words[2]))));
			break;
		case "world":
			player.setWorld(new World(words[2]));
			break;
		case "fill":
			while (inventory.firstEmpty() != -1) {
				inventory.addItem(new ItemStack(Material.valueOf(words[2])));
			}
			player.show("fills the empty slots with " + words[2]);
			break;
		case "inventory":
			player.show("inventory " + inventory);
			break;
		case "money":
			economy.depositPlayer(player, Double.parseDouble(words[2]));
			// and shows the balance, as "balance" does
		case "balance":
			player.show("balance " + economy.getBalance(player));
			break;
		default:
			dispatch(console, String.join(" ", words));
		}
	}

	private <E extends Event> E call(E event) {
		pluginManager.callEvent(event);
		return event;
	}

	/** Runs a command line without its slash through the plug-in command it names. */
	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		for (Plugin plugin : plugins) {
			Command command = plugin.getCommand(words[0]);
			if (command != null) {
				if (!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage(command.getUsage());
				}
				return;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}

	/** Prints a line as the server shows it. */
	public void print(String line) {
		System.out.println(line);
		printed.append(line).append('\n');
	}

	/** Prints an exception as the server logs one, and goes on. */
	public void log(Throwable e) {
		StringWriter trace = new StringWriter();
		e.printStackTrace(new PrintWriter(trace));
		print("[console] " + trace.toString().trim());
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Inventory createInventory(Player holder, int size, String title) {
		return new Inventory(size, title);
	}
}
