// Stand-in for Bukkit's HumanEntity.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public class HumanEntity {
	Inventory window;

	/**
	 * Bukkit returns an InventoryView; this prints instead.
	 */
	public void openInventory(Inventory inventory) {
		window = inventory;
		System.out.print("window opened: " + inventory);
	}

	public void closeInventory() {
		if (window != null) System.out.println("window closed");
		window = null;
	}
}
