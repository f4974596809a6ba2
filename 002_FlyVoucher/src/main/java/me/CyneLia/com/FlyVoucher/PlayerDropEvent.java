package me.CyneLia.com.FlyVoucher;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropEvent implements Listener {


	@EventHandler
	public void DropEvent(PlayerDropItemEvent event) {
		// The dropped item has already left the inventory, so flight goes once no voucher is left.
		// Both checks use ItemStack equality, which includes stack size. Only a single voucher
		// that matches the current config counts.
		if (!event.getPlayer().getInventory().contains(Main.Voucher())){
			if (event.getItemDrop().getItemStack().equals(Main.Voucher())){

				event.getPlayer().setAllowFlight(false);
				event.getPlayer().setFlying(false);
				event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("FlyingNoVoucherMessage")));
			}
		}	
	}


}
