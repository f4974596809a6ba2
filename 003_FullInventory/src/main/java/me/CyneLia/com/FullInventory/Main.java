/*
 * Warns a player whose inventory has no empty slot when they break a block in a world listed under
 * "worlds" in the config. The warning is a colour-coded chat message with %player% replaced by
 * their name, plus a title. It can also play a configured sound and cancel the break. On enable
 * the plugin writes its default config, registers itself as its own listener and starts bStats
 * metrics.
 */
package me.CyneLia.com.FullInventory;

import com.connorlinfoot.titleapi.TitleAPI;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bstats.bukkit.MetricsLite;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {


	FileConfiguration config = this.getConfig();
	Server getserver = this.getServer();
	public static Plugin instance;

	public Plugin getInstance() {
		return instance;
	}
	
	
	
	List<String> worlds = this.getConfig().getStringList("worlds");

	@Override
	public void onEnable() {
	    instance = this;
		// Writes the bundled config.yml only when none exists yet, so edited settings survive
		// restarts.
		saveDefaultConfig();
		config.options().copyDefaults(true);
		

		
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);
		
		
		
		new MetricsLite(this);
		
}
	
	
	
	@Override
	public void onDisable() {
		
	}
      /**
       * Registers each given listener under the one plugin; an empty argument list registers
       * nothing.
       */
      public static void registerEvents(Plugin plugin, Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
          }
    }
      
      
      
      // A break that an earlier listener cancelled, such as a protected block's, is left alone.
      @EventHandler(ignoreCancelled = true)
      public void onblockbreak(BlockBreakEvent e) {
          Player player = e.getPlayer();
          // firstEmpty returns -1 only when every storage slot holds an item.
          if (player.getInventory().firstEmpty() == -1) {
        	  for (String world : this.getConfig().getStringList("worlds")) {
        	      // World names match case-insensitively, so a world listed twice triggers the
        	      // warning twice.
        	      if (player.getWorld().getName().equalsIgnoreCase(world)) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("message").replace("%player%", player.getName())));
            TitleAPI.sendTitle(player, 20, 40, 20, getConfig().getString("titlemessage"), getConfig().getString("subtitlemessage"));

    		if (config.getBoolean("playsound")) {
    			// The name is upper-cased to match an enum constant, so "block_note_bling" works
    			// too; an unknown name makes valueOf throw.
    			player.playSound(player.getLocation(), Sound.valueOf(this.getConfig().getString("sound").toUpperCase()), 10.0F, 100.0F);
    		}
    		if(this.getConfig().getBoolean("cancelblockbreak")) {
    		    e.setCancelled(true);
    		}
    		else {
    		
    		    e.setCancelled(false);
            }   } 
          }
    }
}


}
