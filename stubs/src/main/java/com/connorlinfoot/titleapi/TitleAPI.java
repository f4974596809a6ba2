package com.connorlinfoot.titleapi;

import org.bukkit.entity.Player;

/** Stand-in for the TitleAPI plug-in's API: shows a title and subtitle to a player, printed. */
public class TitleAPI {
	public static void sendTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
		player.show("title \"" + title + "\" subtitle \"" + subtitle + "\"");
	}
}
