/*
 * Stand-in for a Minecraft server, which no registry here serves: it loads the plugin that plugin.yml
 * names into the Bukkit API stand-in and reads, line by line, what players and the console type.
 */
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {
	private final World world = new World("world");
	private final Server server = new Server(world);
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	public ConsoleServer(Path dataFolder) throws Exception {
		Bukkit.setServer(server);
		plugin = JavaPlugin.load(server, dataFolder);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer console = new ConsoleServer(Path.of("plugins", "ServerSystem"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while (console.handle(Objects.requireNonNullElse(in.readLine(), "stop"))) {
		}
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	/** Does what one input line says; false once the server has stopped. */
	public boolean handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].startsWith("/")) {
				command(server.getConsoleSender(), words, 0);
			} else if (words.length > 1 && words[1].startsWith("/")) {
				command(online(words[0]), words, 1);
			} else if (words[0].equals("stop")) {
				plugin.onDisable();
				return false;
			} else if (words[0].equals("op")) {
				player(words[1]).setOp(true);
			} else if (words[0].equals("join")) {
				Player player = player(words[1]);
				server.getOnlinePlayers().add(player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
				server.getPluginManager().callEvent(event);
				if (event.getJoinMessage() != null) server.broadcastMessage(event.getJoinMessage());
			} else if (words[0].equals("quit")) {
				Player player = online(words[1]);
				// The player leaves the online list before the quit handlers run, while a real
				// server still lists them during PlayerQuitEvent.
				server.getOnlinePlayers().remove(player);
				PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
				server.getPluginManager().callEvent(event);
				if (event.getQuitMessage() != null) server.broadcastMessage(event.getQuitMessage());
			} else if (words[0].equals("move")) {
				online(words[1]).setLocation(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
			} else if (words[0].equals("give")) {
				online(words[1]).getInventory().addItem(words[2]);
			} else if (!line.isBlank()) {
				System.out.println("* unknown input: " + line);
			}
		} catch (Exception e) {
			System.out.println("* could not do '" + line + "': " + e);
		}
		return true;
	}

	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		try {
			// The executor's return value is dropped: on false Bukkit would send the command's
			// usage from plugin.yml, but this stub sends nothing.
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while running /" + label + ": " + e);
		}
	}

	/** The player as the server knows them, online or not: ops and inventories stay across joins. */
	private Player player(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name, new Location(world, 0, 64, 0, 0, 0)));
	}

	private Player online(String name) {
		Player player = server.getPlayer(name);
		if (player == null) throw new IllegalArgumentException(name + " is not online");
		return player;
	}
}
