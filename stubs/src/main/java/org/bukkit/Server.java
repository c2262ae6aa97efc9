// Stand-in for Bukkit's Server, with a console that takes one player's actions.
package org.bukkit;

import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	public final Player player = new Player(this);

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * The holder is ignored and any size is taken; Bukkit keeps the holder and requires a multiple
	 * of 9.
	 */
	public Inventory createInventory(Object holder, int size, String title) { return new Inventory(title, new ItemStack[size]); }

	public void enable() throws Exception {
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			Map<?, ?> yml = new Yaml().load(in);
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
			plugin.initialize(this);
			plugin.onEnable();
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable();
		Scanner console = new Scanner(System.in, "UTF-8");
		while (console.hasNextLine()) server.player.act(console.nextLine());
	}
}
