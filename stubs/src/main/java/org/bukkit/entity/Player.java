// Stand-in for Bukkit's Player: the stand-in server's one player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends HumanEntity {
	private final Server server;
	private final Set<String> permissions = new HashSet<>();
	private boolean op;

	public Player(Server server) { this.server = server; }

	public void act(String line) {
		String[] words = line.split(" ");
		if (line.equals("op")) op = true;
		if (words[0].equals("perm")) permissions.add(words[1]);
		if (words[0].equals("use")) server.getPluginManager().callEvent(new PlayerInteractEvent(this, Action.valueOf(words[1]), Material.valueOf(words[2])));
		if (words[0].equals("click") && window != null) server.getPluginManager().callEvent(new InventoryClickEvent(this, line.equals("click -999") ? null : window, Integer.parseInt(words[1])));
		if (words[0].equals("chest")) openInventory(new Inventory("Chest", new ItemStack(Material.valueOf(words[1]))));
		if (words[0].equals("chat")) server.getPluginManager().callEvent(new PlayerChatEvent(this, line.substring(5)));
	}

	public Player getPlayer() { return this; }

	public Server getServer() { return server; }

	public boolean isOp() { return op; }

	/**
	 * Ops hold every node here; Bukkit grants ops only nodes that default to op.
	 */
	public boolean hasPermission(String node) { return op || permissions.contains(node); }

	public void sendMessage(String message) { System.out.println("message: " + message); }

	/**
	 * Only prints; Bukkit dispatches the command and returns a boolean.
	 */
	public void performCommand(String command) { System.out.println("command: /" + command); }
}
