// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;

/**
 * Stores only the server passed to initialize, whereas Bukkit's JavaPlugin also receives its
 * loader, description and data folder.
 */
public class JavaPlugin {
	private Server server;

	public final void initialize(Server server) { this.server = server; }

	public Server getServer() { return server; }

	public void onEnable() {
	}
}
