// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	BED, COMPASS, DIAMOND_SWORD, GRASS, IRON_SWORD, SKULL_ITEM, STAINED_GLASS_PANE, TNT, WATCH, WOOD, WOOD_AXE
}
