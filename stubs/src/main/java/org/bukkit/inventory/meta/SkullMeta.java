package org.bukkit.inventory.meta;

/** Stand-in for the Bukkit API: the meta of a head, with the player whose skin it shows. */
public class SkullMeta extends ItemMeta {
	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public String toString() {
		return super.toString() + " (head of " + owner + ")";
	}
}
