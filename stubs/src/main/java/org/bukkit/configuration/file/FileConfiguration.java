// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration {
	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private String header;
	private boolean copyDefaults, copyHeader;

	/**
	 * Returns the configuration itself rather than a separate options object as in Bukkit, so the
	 * header and copy flags live here.
	 */
	public FileConfiguration options() { return this; }

	public void header(String text) { header = text; }

	public void copyDefaults(boolean copy) { copyDefaults = copy; }

	public void copyHeader(boolean copy) { copyHeader = copy; }

	public void addDefault(String path, Object value) { defaults.put(path, value); }

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	/**
	 * Unlike Bukkit, a missing path gives null here without falling back to values set with
	 * addDefault.
	 */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		Object yml;
		try {
			yml = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e.getMessage());
		}
		if (yml != null && !(yml instanceof Map)) throw new InvalidConfigurationException("not a map");
		values = yml == null ? new LinkedHashMap<>() : (Map<String, Object>) yml;
	}

	public void save(File file) throws IOException {
		if (copyDefaults) {
			for (Map.Entry<String, Object> d : defaults.entrySet()) {
				if (get(d.getKey()) != null) continue;
				Map<String, Object> section = values;
				String[] keys = d.getKey().split("\\.");
				for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
				section.put(keys[keys.length - 1], d.getValue());
			}
		}
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String text = (copyHeader && header != null ? "# " + header + "\n" : "") + new Yaml(style).dump(values);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}
}
