package org.bukkit.potion;

/** Stand-in for the Bukkit API: a few of the effect types, for the console server's "effect". */
public enum PotionEffectType {
	SPEED, SLOW, POISON, BLINDNESS, HUNGER, WITHER
}
