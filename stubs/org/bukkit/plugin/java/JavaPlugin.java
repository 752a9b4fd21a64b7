/* Stand-in for the Bukkit API (the Minecraft server's plugin API), which no registry here serves. */
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private Server server;
	private Path configFile;
	private FileConfiguration config;

	/** Makes the plugin that plugin.yml names as main, with the commands it lists. */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(Server server, Path dataFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = JavaPlugin.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.configFile = dataFolder.resolve("config.yml");
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(name.toLowerCase(), new PluginCommand(name, plugin));
		}
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Runs the commands whose executor nobody set. */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public Map<String, PluginCommand> getCommands() {
		return commands;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	/**
	 * Unlike Bukkit, this stub takes no defaults from a config.yml inside the jar, and a read
	 * failure throws instead of being logged.
	 */
	public void reloadConfig() {
		try {
			config = FileConfiguration.load(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A write failure throws here, where Bukkit logs it and carries on.
	 */
	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
