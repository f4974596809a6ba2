package org.bukkit.command;

import org.bukkit.Bukkit;

/** Stand-in for whoever sends commands: the console, or a player. What it is shown is printed. */
public class CommandSender {
	private final String name;
	private boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	/** The console and opped players hold every permission, other players none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	/** Prints something this sender sees or does that is not a chat message. */
	public void show(String what) {
		sendMessage("* " + what);
	}
}
