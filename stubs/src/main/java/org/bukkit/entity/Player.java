/*
 * Keeps player state in public fields and logs each change with a "* " line.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for the Bukkit API: an online player. Each change of its state is printed with a "* ". */
public class Player extends CommandSender {
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean allowFlight;
	public double health = 20, maxHealth = 20;
	public int foodLevel = 20, fireTicks;
	public final List<PotionEffect> effects = new ArrayList<>();
	public Inventory openInventory;
	private final Location location = new Location();

	public Player(String name, Collection<String> permissions) {
		super(name, permissions);
	}

	public String getDisplayName() {
		return getName();
	}

	public Location getLocation() {
		return location;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		out("* game mode " + mode);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		out("* may fly " + flight);
	}

	/**
	 * Takes any value, unlike Bukkit, which throws for health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
		out("* health " + health);
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
		out("* max health " + health);
	}

	public void setFoodLevel(int level) {
		foodLevel = level;
		out("* food " + level);
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
		out("* fire ticks " + ticks);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		out("* effect " + effect.getType());
	}

	/** A copy, so that the caller may remove effects while it walks the list. */
	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.removeIf(effect -> effect.getType() == type);
		out("* effect removed " + type);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out("* sound " + sound);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		out("* opens " + inventory.getName());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				out("  slot " + slot + ": " + inventory.getItem(slot));
			}
		}
	}
}
