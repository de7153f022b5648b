package org.bukkit;

/** Stand-in for the Bukkit API: the item types that the plug-in uses. */
public enum Material {
	PAPER, BOOK, SKULL_ITEM
}
