// Stand-in for Bukkit's SkullMeta.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	/**
	 * Bukkit returns a boolean here.
	 */
	public void setOwner(String owner) { this.owner = owner; }

	@Override
	public String toString() { return super.toString() + " owner " + owner; }
}
