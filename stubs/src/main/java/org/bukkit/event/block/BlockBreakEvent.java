package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** Stand-in for the event of a player breaking a block. */
public class BlockBreakEvent extends Event {
	public BlockBreakEvent(Player player) {
		super(player);
	}
}
