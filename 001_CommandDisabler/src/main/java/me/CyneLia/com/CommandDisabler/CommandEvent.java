/*
 * Cancels chosen information commands that players type, with every choice taken from the plugin
 * config that Main.instance holds. The one handler runs a series of config sections in a fixed
 * order, and each is a separate if-block rather than an else-if chain. A section acts only when
 * its Enabled and AllowPlayers flags are both true and the lowercased message matches its command.
 * On a match it sends the player the section's BlockMessage, cancels the event and logs the
 * attempt to the console. It also broadcasts the section's BroadcastMessage when the top-level
 * Broadcast flag is true.
 */
package me.CyneLia.com.CommandDisabler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

/**
 * Listener that cancels player commands by prefix (pl, bukkit:ver and bukkit:pl by the whole
 * command word), one config section per command, each with
 * Enabled, AllowPlayers, BlockMessage and BroadcastMessage keys. The config is read on every
 * event, so values loaded into the plugin config apply to the next command.
 */
public class CommandEvent implements Listener {
	public Plugin instance;
	private Main players;
	
	public void function() {
		Main plugin = (Main) Main.instance;
		plugin.getServer();
	}
	
	/**
	 * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
	 * threads. It formats the current moment in the JVM's default time zone as year-month-day and
	 * then 24-hour hours:minutes:seconds.
	 */
	public String getTime(){
	    Calendar cal = Calendar.getInstance();
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    return sdf.format(cal.getTime());
	}
	
	@SuppressWarnings("null")
	@EventHandler
	public void onCommandPlugins(PlayerCommandPreprocessEvent e) {
		// The player is used only for their name, which fills the %player% placeholders and the
		// console line, and as the target of the block message.
		Player p = e.getPlayer();
		// Both flags are read with getBoolean, so a missing key counts as false and the section
		// does nothing.
		if (Main.instance.getConfig().getBoolean("plugins.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("plugins.AllowPlayers")) {
		    	// The match is on a lowercased prefix, so "/Plugins list" becomes "/plugins list"
		    	// and is caught. Any longer word that starts with "/plugins" is caught too.
		    	if (e.getMessage().toLowerCase().startsWith("/plugins")) {
		    		// The section's BlockMessage must resolve to a string, because replace is
		    		// called on it directly. Every %player% is swapped for the name, and then
		    		// &-prefixed color codes are turned into chat colors.
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("plugins.BlockMessage").replace("%player%", p.getName()))); 
		    		// Cancelling stops the server from running the command, but it does not end
		    		// this method. Every later section is still checked against the same message.
		    		e.setCancelled(true);
		    		// The console line echoes the lowercased message, not the text exactly as the
		    		// player typed it.
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		// Broadcast is one top-level key shared by every section, so it switches
		    		// announcements on or off for all of them together.
		    		if (Main.instance.getConfig().getBoolean("Broadcast")) {
		    			// replaceAll treats "%player%" as a regular expression, which here matches
		    			// the same literal text that replace matches in the other sections. Unlike
		    			// the block message, & codes in broadcast text are not translated.
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("plugins.BroadcastMessage").replaceAll("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		// This section is separate from the plugins section above, so each has its own flags and
		// messages.
		if (Main.instance.getConfig().getBoolean("pl.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("pl.AllowPlayers")) {
		    	// The whole command word must match, so "/plugins" and "/please" pass this section by.
		    	if (e.getMessage().toLowerCase().split(" ")[0].equals("/pl")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("pl.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("pl.BroadcastMessage").replaceAll("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		if (Main.instance.getConfig().getBoolean("version.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("version.AllowPlayers")) {
		    	// This is a prefix test, so "/version", "/version x" and "/versions" all match.
		    	if (e.getMessage().toLowerCase().startsWith("/version")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("version.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("version.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		if (Main.instance.getConfig().getBoolean("questionmark.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("questionmark.AllowPlayers")) {
		    	// Only messages that begin with "/?" match. "/bukkit:?" is checked by its own
		    	// section further down.
		    	if (e.getMessage().toLowerCase().startsWith("/?")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("questionmark.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + "tried to use:" + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("questionmark.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
				
		if (Main.instance.getConfig().getBoolean("about.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("about.AllowPlayers")) {
		    	// The prefix "/about" does not catch the namespaced "/bukkit:about", which has its
		    	// own section.
		    	if (e.getMessage().toLowerCase().startsWith("/about")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("about.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + "tried to use:" + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("about.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		if (Main.instance.getConfig().getBoolean("icanhasbukkit.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("icanhasbukkit.AllowPlayers")) {
		    	// Same prefix rule as the sections above, with its own config keys.
		    	if (e.getMessage().toLowerCase().startsWith("/icanhasbukkit")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("icanhasbukkit.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("icanhasbukkit.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		// The section key is "ver", but the command it watches is the namespaced "/bukkit:ver". A
		// plain "/ver" is not tested anywhere in this handler.
		if (Main.instance.getConfig().getBoolean("ver.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("ver.AllowPlayers")) {
		    	// The whole command word must match, so "/bukkit:version" is left to its own section.
		    	if (e.getMessage().toLowerCase().split(" ")[0].equals("/bukkit:ver")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("ver.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("ver.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		if (Main.instance.getConfig().getBoolean("bukkitplugins.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("bukkitplugins.AllowPlayers")) {
		    	// This is a prefix test, so "/bukkit:plugins" with any arguments, or any longer
		    	// word after that prefix, is caught here.
		    	if (e.getMessage().toLowerCase().startsWith("/bukkit:plugins")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("bukkitplugins.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("bukkitplugins.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		if (Main.instance.getConfig().getBoolean("bukkitversion.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("bukkitversion.AllowPlayers")) {
		    	// Because this is a prefix test, "/bukkit:version" is blocked here even when the
		    	// "ver" section above is disabled.
		    	if (e.getMessage().toLowerCase().startsWith("/bukkit:version")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("bukkitversion.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("bukkitversion.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		if (Main.instance.getConfig().getBoolean("bukkithelp.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("bukkithelp.AllowPlayers")) {
		    	// Catches "/bukkit:help" and anything that starts with it, for example
		    	// "/bukkit:help 2".
		    	if (e.getMessage().toLowerCase().startsWith("/bukkit:help")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("bukkithelp.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("bukkithelp.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		if (Main.instance.getConfig().getBoolean("bukkitabout.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("bukkitabout.AllowPlayers")) {
		    	// Same shape as the other sections: prefix match on the lowercased message, then
		    	// message, cancel, log and optional broadcast.
		    	if (e.getMessage().toLowerCase().startsWith("/bukkit:about")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("bukkitabout.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("bukkitabout.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		if (Main.instance.getConfig().getBoolean("bukkitquestionmark.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("bukkitquestionmark.AllowPlayers")) {
		    	// The prefix includes the colon, so "/bukkit:?" is needed. The "/?" section
		    	// earlier never sees this form.
		    	if (e.getMessage().toLowerCase().startsWith("/bukkit:?")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("bukkitquestionmark.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("bukkitquestionmark.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		// This is the last section. A message that no enabled section matched leaves the event
		// uncancelled and reaches its command as normal.
		if (Main.instance.getConfig().getBoolean("bukkitpl.Enabled")) {
		    if (Main.instance.getConfig().getBoolean("bukkitpl.AllowPlayers")) {
		    	// The whole command word must match, so "/bukkit:plugins" is left to its own section.
		    	if (e.getMessage().toLowerCase().split(" ")[0].equals("/bukkit:pl")) {
		    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("bukkitpl.BlockMessage").replace("%player%", p.getName()))); 
		    		e.setCancelled(true);
		    		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "" + p.getName() + ChatColor.RED + " tried to use: " + e.getMessage().toLowerCase());
		    		if (Main.instance.getConfig().getBoolean("Broadcast") == true) {
		    			Bukkit.broadcastMessage(Main.instance.getConfig().getString("bukkitpl.BroadcastMessage").replace("%player%", p.getName()));
		    		}
		    	}
		    }
		}
		
		// This return only ends the handler. Cancellation has already been set on the event by any
		// section that matched.
		return;
}
}
