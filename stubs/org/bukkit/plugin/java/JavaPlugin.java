// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.nio.file.*;
import java.util.concurrent.Callable;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	ConfigurationSection description = read(() -> getClass().getResourceAsStream("/plugin.yml"));
	Path file = Path.of("plugins", description.getString("name"), "config.yml");
	ConfigurationSection config;

	{
		// Loads config at construction; Bukkit loads it on first getConfig.
		reloadConfig();
	}

	public record Description(String getVersion) {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Description getDescription() {
		return new Description(description.getString("version"));
	}

	public ConfigurationSection getConfig() {
		return config;
	}

	public void reloadConfig() {
		// No jar defaults are attached, unlike Bukkit.
		config = read(() -> Files.exists(file) ? Files.newInputStream(file) : getClass().getResourceAsStream("/config.yml"));
	}

	public void saveDefaultConfig() {
		if (Files.notExists(file))
			config = read(() -> {
				Files.createDirectories(file.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
				return Files.newInputStream(file);
			});
	}

	static ConfigurationSection read(Callable<InputStream> source) {
		try (InputStream in = source.call()) {
			return new ConfigurationSection(new Yaml().load(in));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
