/* Stand-in for the Bukkit API (the Minecraft server's plugin API), which no registry here serves. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final List<Player> onlinePlayers = new ArrayList<>();
	private final List<World> worlds;
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = message -> System.out.println("[console] " + message);

	public Server(World... worlds) {
		this.worlds = List.of(worlds);
	}

	/** The players online; the server adds and removes them as they join and quit. */
	public List<Player> getOnlinePlayers() {
		// Unlike Bukkit's unmodifiable view, this list is mutable; the console server adds and
		// removes players here.
		return onlinePlayers;
	}

	public Player getPlayer(String name) {
		for (Player player : onlinePlayers) {
			if (player.getName().equalsIgnoreCase(name)) return player;
		}
		return null;
	}

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) return world;
		}
		return null;
	}

	public void broadcastMessage(String message) {
		for (Player player : onlinePlayers) player.sendMessage(message);
		console.sendMessage(message);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
