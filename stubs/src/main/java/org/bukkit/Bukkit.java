/*
 * Keeps server state in static fields; getPlayer matches only whole names, ignoring case, unlike
 * Bukkit, which also matches a prefix.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

/** Stand-in for the Bukkit API: the server's online players, its console and its plug-in manager. */
public final class Bukkit {
	public static final List<Player> players = new ArrayList<>();
	public static final CommandSender console = new CommandSender("console", null);
	public static PluginManager pluginManager = new PluginManager();

	private Bukkit() {
	}

	public static Player getPlayer(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableList(players);
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
