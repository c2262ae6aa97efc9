// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

/**
 * Bukkit's Inventory is an interface; here a plain class holds the slots.
 */
public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(String title, ItemStack... items) {
		this.items = items;
		this.title = title;
	}

	public String getTitle() { return title; }

	public ItemStack getItem(int slot) { return items[slot]; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	@Override
	public String toString() {
		String text = title + ", " + items.length + " slots\n";
		for (int i = 0; i < items.length; i++) if (items[i] != null) text += i + ": " + items[i] + "\n";
		return text;
	}
}
