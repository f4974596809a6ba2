/*
 * Builds one shared 54-slot inventory whose title comes from the plugin config, and listens for
 * inventory clicks. Clicks inside that inventory are cancelled so items cannot be taken or moved,
 * and clicking a baked potato there messages the player.
 */
package me.CyneLia.com.MinecraftGambling;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;

public class InvClass implements Listener {

    public static Plugin instance;

    public void function() {
        Main plugin = (Main) Main.instance;
        plugin.getServer();
    }

    /**
     * Runs once when the class loads, so Main.instance and its config must already be ready; '&'
     * color codes in the title are translated.
     */
    public static Inventory gamble = Bukkit.getServer().createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Inventory.Displayname")));

    @EventHandler
    public void onInventoryClick(final InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();

        // Only clicks in this inventory are cancelled, so the player's own inventory below it
        // still works.
        if (gamble.equals(event.getClickedInventory())) {
        event.setCancelled(true);

        if (event.getCurrentItem() != null && event.getCurrentItem().getType() == Material.BAKED_POTATO) {
            player.sendMessage("Hey you clicked on the baked potato");
        }
        }
    }
}
