package org.bukkit.command;

/** Stand-in for Bukkit's CommandExecutor: runs a plug-in's command; false makes the server show its usage. */
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
