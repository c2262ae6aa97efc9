// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

/**
 * Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
	private String name;

	public void setDisplayName(String name) { this.name = name; }

	@Override
	public String toString() { return "'" + name + "'"; }
}
