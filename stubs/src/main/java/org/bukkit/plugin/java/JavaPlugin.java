package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's JavaPlugin, the class a plug-in's main class extends. */
public abstract class JavaPlugin extends Plugin {
}
