// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity who;
	private final ItemStack item;

	public InventoryClickEvent(HumanEntity who, ItemStack item) {
		this.who = who;
		this.item = item;
	}

	public HumanEntity getWhoClicked() { return who; }

	public InventoryView getView() { return new InventoryView(who); }

	public ItemStack getCurrentItem() { return item; }
}
