package org.bukkit;

/** Stand-in for the Bukkit API. */
public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
