/*
 * Holds a display name and lore, which toString prints into inventory slot lines.
 */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Bukkit API: an item's display name and lore. */
public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = new ArrayList<>(lore);
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return displayName + (lore == null ? "" : " " + lore);
	}
}
