package org.bukkit;

/** Stand-in for the Bukkit API: the console server has no world, so a place holds nothing. */
public class Location {
}
