// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			cfg.load(file);
		} catch (Exception e) {
			// Bukkit logs this and quietly skips missing files.
			System.err.println("Cannot load " + file + ": " + e);
		}
		return cfg;
	}
}
