/*
 * Drives the ServerSystem plugin through a ConsoleServer by typed input lines and checks what
 * players and the console print. A single server and temporary data folder serve every test:
 * start() enables the plugin once, makes Anna an op and brings Anna and Ben online, and each test
 * then feeds lines through run(), which collects all standard output. The first test reads
 * config.yml before any other test can edit it, and the stop test is ordered last because it
 * disables the plugin. Tests in between share state, such as the event location and the edited ts
 * value.
 */
package de.Calveria.ServerSystem;

import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import Command.ServerList;
import Command.Tag;
import Command.Tp;
import Command.Web;
import Command.cc;
import Command.ci;
import Command.facebook;
import Command.forum;
import Command.google;
import Command.nacht;
import Command.serversystem;
import Command.skype;
import Command.ts;
import Command.twitter;
import Command.vote;
import server.ConsoleServer;

/** One stand-in server with the plugin enabled for the whole run: the command classes keep Main.instance. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServerSystemTest {
	@TempDir
	static Path dataFolder;
	static ConsoleServer server;

	@BeforeAll
	static void start() throws Exception {
		// Loading calls onEnable, which writes config.yml into dataFolder, so the file exists
		// before any test runs.
		server = new ConsoleServer(dataFolder);
		// The op flag is set before the join; it survives because ConsoleServer keeps each Player
		// object across joins. The join messages printed here are discarded.
		run("op Anna", "join Anna", "join Ben");
	}

	/**
	 * Returns everything printed while the lines ran, in order. handle catches its own exceptions
	 * and prints them, so a failing line shows up as text rather than as a thrown error.
	 */
	static String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush, and UTF-8 both here and when decoding, so that § and umlauts come back
		// unchanged.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) server.handle(line);
		} finally {
			// Restored in finally so that an error does not leave System.out redirected for later
			// tests.
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	@Test
	@Order(1)
	void enableWritesEveryDefaultAndSetsEveryExecutor() throws Exception {
		// Read straight from disk, not through the plugin, to prove the defaults were saved and
		// not only held in memory.
		FileConfiguration file = FileConfiguration.load(dataFolder.resolve("config.yml"));
		Map<String, String> defaults = Map.ofEntries(
				entry("Config.HTTP.VoteLink", "Hir könnt ihr euren vote Link einfügen"),
				entry("Config.HTTP.web", "Websiten Link"),
				entry("Config.HTTP.forum", "Forum Link"),
				entry("Config.HTTP.serverlist", "Link von der Serverlist"),
				entry("Config.HTTP.facebook", "Link von der Facebook seite"),
				entry("Config.HTTP.twitter", "Link von der Twitter seite"),
				entry("Config.HTTP.google", "Link von der Google+ seite"),
				entry("Config.HTTP.ts", "Ts3 Ip"),
				entry("Config.HTTP.skype", "Server skype acc"),
				entry("Config.Event-toggle./eventtoggle.event", "§a§lJetzt Event mach §b/event join§a ! Das Blockwelt Team wünscht §bViel Spaß !:D"),
				entry("Config.ChatClear./cc.cc", "Der Chat wurde gelehrt §4%p%"),
				entry("Config.Join/Quit./quit.Zeile1", "§e[§4-§e] §4%p%"),
				entry("Config.Join/Quit./join.Zeile1", "§e[§a+§e] §4%p%"),
				entry("Config.TP./tp.Zeile1", "Schreibe hier deine Tp nachricht"),
				entry("Config.Info./info.Servername", "Schreibe hier deinen Servernamen hin"));
		// The path is the failure message, so a mismatch names the key.
		defaults.forEach((path, value) -> assertEquals(value, file.getString(path), path));

		Map<String, Class<?>> executors = new HashMap<>();
		// A command whose executor was never set keeps the plugin itself, so the Main.class
		// entries mean sreload, ec and info run in the plugin's own onCommand.
		server.getPlugin().getCommands().forEach((name, command) -> executors.put(name, command.getExecutor().getClass()));
		assertEquals(Map.ofEntries(entry("event", TutorialCommand.class), entry("cc", cc.class), entry("nacht", nacht.class),
				entry("tag", Tag.class), entry("ci", ci.class), entry("serversystem", serversystem.class), entry("web", Web.class),
				entry("forum", forum.class), entry("serverlist", ServerList.class), entry("facebook", facebook.class),
				entry("twitter", twitter.class), entry("google", google.class), entry("ts", ts.class), entry("skype", skype.class),
				entry("vote", vote.class), entry("tp", Tp.class), entry("sreload", Main.class), entry("ec", Main.class),
				entry("info", Main.class)), executors);
	}

	@Test
	void joinAndQuitMessages() {
		// Broadcasts go to players in join order, then to the console; only Anna's copy is
		// checked, with %p% replaced by the joining name.
		assertTrue(run("join Carl").contains("[Anna] §e[§a+§e] §4Carl\n"));
		// Carl is already off the online list when the message is sent, so the console copy is the
		// one checked.
		assertTrue(run("quit Carl").contains("[console] §e[§4-§e] §4Carl\n"));
	}

	@Test
	void event() {
		assertEquals("[Ben] §cVerwendung: §b/event join\n", run("Ben /event"));
		// Counts occurrences: three "Verwendung" in the text give four pieces after split, so
		// length minus one is 3. Ben, not an op, gets one.
		assertEquals(3, run("Anna /event").split("Verwendung").length - 1);
		assertTrue(run("Ben /event join").contains("Kein Event gesetzt."));
		// The event location is taken from where Anna stands after the move.
		assertTrue(run("move Anna 5 70 -2.5", "Anna /event set").contains("[Anna] §aEvent auf deine Location geändert."));
		assertEquals("-2.5", server.getPlugin().getConfig().getString("event.z"));
		// A location is set but the event has not been toggled on yet.
		assertTrue(run("Ben /event join").contains("Es läuft zurzeit kein Event."));
		assertTrue(run("Anna /event toggle").contains("[Ben] §a§lJetzt Event mach"));
		// Location.toString prints doubles, so 5 becomes "5.0".
		assertEquals("* Ben teleported to world 5.0 70.0 -2.5\n", run("Ben /event join"));
		// The second toggle switches the event off again.
		assertTrue(run("Anna /event toggle", "Ben /event join").contains("Es läuft zurzeit kein Event."));
		assertEquals("[console] Du musst ein Spieler sein!\n", run("/event"));
	}

	@Test
	void chatClear() {
		String out = run("Anna /cc");
		for (String name : new String[] { "Anna", "Ben" }) {
			// Each player gets 120 messages of a single space, then the notice. %p% holds the
			// receiving player's name, not the sender's, so Ben's copy names Ben.
			assertTrue(out.contains(("[" + name + "]  \n").repeat(120) + "[" + name + "] Der Chat wurde gelehrt §4" + name + "\n"));
		}
		assertEquals("[console] Du musst ein Spieler sein!\n", run("/cc"));
	}

	@Test
	void nachtAndTag() {
		assertEquals("* time in world set to 15000\n[Anna] §aDie Zeit in world§9 Es ist nun nacht.\n", run("Anna /nacht"));
		assertEquals("* time in world set to 500\n[Anna] §aDie Zeit in world§a Es wurde gerade Tag gesetzt\n", run("Anna /tag"));
	}

	@Test
	void clearInventory() {
		assertEquals("* Anna's inventory cleared (1 items)\n[Anna] §aDein Inventar wurde gelert.\n", run("give Anna dirt", "Anna /ci"));
		// Clearing someone else's inventory sends Anna no confirmation.
		assertEquals("* Ben's inventory cleared (2 items)\n", run("give Ben dirt", "give Ben stone", "Anna /ci Ben"));
		assertEquals("[Anna] §cSpieler nicht gefunden\n", run("Anna /ci Zed"));
		assertEquals("[console] Du musst ein Spieler sein!\n", run("/ci"));
	}

	@Test
	void adminOverview() {
		String out = run("Anna /serversystem");
		// split drops the empty piece after the final newline, so this counts exactly the printed
		// lines.
		assertEquals(14, out.split("\n").length);
		assertTrue(out.startsWith("[Anna] §9--------------------§6ServerSystem§9--------------------\n"));
	}

	@Test
	void links() {
		for (String name : new String[] { "web", "forum", "serverlist", "facebook", "twitter", "google", "ts", "skype" }) {
			// The expected value is read from the live config, so this passes whichever ts value
			// the reload test has left.
			assertTrue(run("Anna /" + name).contains(server.getPlugin().getConfig().getString("Config.HTTP." + name)), name);
		}
	}

	@Test
	void vote() {
		String out = run("Ben /vote");
		assertTrue(out.contains("§9Schreibe hier deinen Servernamen hin§b"));
		assertTrue(out.contains("[Ben] §9Dann Klicke auf diesen link:§b Hir könnt ihr euren vote Link einfügen\n"));
	}

	@Test
	void teleport() {
		// Ben is moved first, so Anna's teleport lands on his new location.
		assertEquals("* Anna teleported to world 7.0 64.0 -7.0\n[Anna] §b   Schreibe hier deine Tp nachricht\n", run("move Ben 7 64 -7", "Anna /tp Ben"));
		assertEquals("[Anna] Zu viele Argumente!\n", run("Anna /tp Ben Anna"));
		// Ben is not an op, so hasPermission gives false.
		assertEquals("[Ben] Du hast keine Permissions\n", run("Ben /tp Anna"));
		assertEquals("[Anna] §cSpieler nicht gefunden\n", run("Anna /tp Zed"));
		assertEquals("[console] Du musst ein Spieler sein!\n", run("/tp Ben"));
	}

	@Test
	void reloadReadsTheFileAgain() throws Exception {
		Path file = dataFolder.resolve("config.yml");
		// Edits the saved file directly; only a reload can make the plugin see the new value.
		Files.writeString(file, Files.readString(file).replace("Ts3 Ip", "ts.calveria"));
		assertEquals("[Anna] §bDie Config wurde Reloadet\n[Anna] §7TS3§fts.calveria\n", run("Anna /sreload", "Anna /ts"));
	}

	@Test
	void enderChest() {
		assertEquals("* Anna opened Anna's ender chest\n* Anna opened Ben's ender chest\n[Anna] §cSpieler nicht gefunden\n",
				run("Anna /ec", "Anna /ec Ben", "Anna /ec Nobody"));
	}

	@Test
	void info() {
		assertEquals("[Anna] Schreibe hier deinen Servernamen hin\n", run("Anna /info"));
		assertEquals("[Ben] §cDu hast keine Permissions\n", run("Ben /info"));
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void stopDisablesThePlugin() {
		// onDisable prints the shutdown notice.
		assertEquals("[ServerSystem] Plugin wurde Erfolgreich heruntergefaren\n", run("stop"));
		// handle keeps giving false for stop; ConsoleServer.main relies on that to end its read
		// loop.
		assertFalse(server.handle("stop"));
	}
}
