package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** Stand-in for the event of a player typing a command, before the command runs. */
public class PlayerCommandPreprocessEvent extends Event {
	private final String message;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	/** The whole typed line, with its slash. */
	public String getMessage() {
		return message;
	}
}
