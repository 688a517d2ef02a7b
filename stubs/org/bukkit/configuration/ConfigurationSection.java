// Stand-in for Bukkit.
package org.bukkit.configuration;

import java.util.*;

public record ConfigurationSection(Map<String, ?> values) {
	Object get(String path) {
		Object value = values;
		// A missing parent key throws here; Bukkit returns null.
		for (String key : path.split("\\."))
			value = ((Map<?, ?>) value).get(key);
		return value;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return new ConfigurationSection((Map<String, ?>) get(path));
	}

	/**
	 * Ignores deep.
	 */
	public Set<String> getKeys(boolean deep) {
		return values.keySet();
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public List<String> getStringList(String path) {
		return (List<String>) get(path);
	}

	public ConfigurationSection options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}
}
