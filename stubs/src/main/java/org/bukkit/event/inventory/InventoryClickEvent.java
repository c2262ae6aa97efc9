// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity who;
	private final Inventory clicked;
	private final int slot;

	/**
	 * Bukkit's constructor also takes the view, slot type, click and action.
	 */
	public InventoryClickEvent(HumanEntity who, Inventory clicked, int slot) {
		this.who = who;
		this.clicked = clicked;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() { return who; }

	public InventoryView getView() { return new InventoryView(who); }

	public Inventory getClickedInventory() { return clicked; }

	public ItemStack getCurrentItem() { return clicked == null ? null : clicked.getItem(slot); }
}
