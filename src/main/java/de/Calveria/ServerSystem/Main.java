/*
 * Plugin entry point: on enable it registers itself as an event listener, writes default config
 * entries, publishes itself through the static instance field and binds most commands to their own
 * executors. Commands bound nowhere here, such as sreload, ec and info, reach this class's
 * onCommand, which serves players only. The join and quit handlers replace the server's messages
 * with config templates, filling %p% with the player name. Config paths split only on dots, so
 * keys like Join/Quit and /info are single path segments.
 */
package de.Calveria.ServerSystem;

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

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	
	/**
	 * Set in onEnable and read by TutorialCommand's static initializer, so it must be assigned
	 * before that class is first used.
	 */
	public static Main instance;
	
	
	public void onDisable()
	{
		System.out.println("[ServerSystem] Plugin wurde Erfolgreich heruntergefaren");
	}
	
	
	
	public void onEnable()
	{
		getServer().getPluginManager().registerEvents(this, this);
		loadConfig();
		// Must stay ahead of the TutorialCommand executor being created, because creating it
		// copies this field into its static plugin field, which would otherwise stay null.
		instance = this;
		System.out.println("[ServerSytem]Erfolgreich ServerSystem gestartet...");
		getCommand("event").setExecutor(new TutorialCommand());
		getCommand("cc").setExecutor(new cc());
		getCommand("nacht").setExecutor(new nacht());
		getCommand("tag").setExecutor(new Tag());
		getCommand("ci").setExecutor(new ci());
		getCommand("serversystem").setExecutor(new serversystem());
		getCommand("web").setExecutor(new Web());
		getCommand("forum").setExecutor(new forum());
		getCommand("serverlist").setExecutor(new ServerList());
		getCommand("facebook").setExecutor(new facebook());
		getCommand("twitter").setExecutor(new twitter());
		getCommand("google").setExecutor(new google());
		getCommand("Ts").setExecutor(new ts());
		getCommand("skype").setExecutor(new skype());
		getCommand("vote").setExecutor(new vote());
		getCommand("tp").setExecutor(new Tp());
		}
	
	/**
	 * Handles commands that have no executor of their own; returning false for non-players makes
	 * the server show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
	{
		
		if(!(sender instanceof Player))
		{
			return false;
		}
		Player p = (Player) sender;
				// Only the bare form with no arguments reloads; the file is reread from disk, so
				// manual edits take effect without a restart.
				if(cmd.getName().equalsIgnoreCase("sreload") && args.length == 0)
					{
						if(p.hasPermission("ServerSystem.sreload"))
						{
							reloadConfig();
						p.sendMessage(ChatColor.AQUA + "Die Config wurde Reloadet");
						return true;
								}
					}
				if (cmd.getName().equalsIgnoreCase("ec"))
				{
						if(p.hasPermission("ServerSystem.ec"))
						{
							// With a name, the named online player's ender chest is opened for the
							// sender; with none, the sender's own.
							if(args.length > 0)
							{
				                    Player invUser = this.getServer().getPlayer(args[0]);
				                    // getPlayer returns null when no online player matches, for
				                    // example when the named player is offline.
				                    if(invUser == null)
				                    {
				                    	p.sendMessage(ChatColor.RED + "Spieler nicht gefunden");
				                    	return true;
				                    }
				                    p.openInventory(invUser.getEnderChest());
				                    return true;
							}
							else
								p.openInventory(p.getEnderChest());
							return true;
								}
						}
				if(cmd.getName().equalsIgnoreCase("info"))
				{
							 if (p.hasPermission("ServerSystem.infos"))
							 {
						// Das Kommando wird im entsprechenden Config-Verzeichnis gesucht und eine Liste der Unterverzeichnisse als String-Werte erzeugt
						 for (String path: this.getConfig().getConfigurationSection("Config.Info./info").getKeys(false)) 
							// für jedes Unterverzeichnis wird pro Nachricht ein separater Config-Eintrag benötigt
						 { 
							// die Nachricht wird einer eigenen Variable zugewiesen
							String message = this.getConfig().getString("Config.Info./info." + path);
															// Each child value is sent as it is stored; color
															// codes must already be in section-sign form, since
															// nothing translates them here.
															p.sendMessage(message);
														} return true; } else { p.sendMessage(ChatColor.RED + "Du hast keine Permissions");
															
																return true;
																}
														
														
														} return true;
														
														
														} @EventHandler(priority = 
														EventPriority.NORMAL)
														public void onPlayerJoin(PlayerJoinEvent e)
														{ Player p = e.getPlayer();
														
														
														// Uses the template default from loadConfig, so for
														// a player named Bob '§e[§a+§e] §4%p%' becomes
														// '§e[§a+§e] §4Bob'.
														String join = this.getConfig().getString("Config.Join/Quit./join.Zeile1");
																join = join.replace("%p%", p.getName());
																
																e.setJoinMessage(join);
																}
														
														@EventHandler
														public void onQuit(PlayerQuitEvent e)
														{ Player p = e.getPlayer();
														
														
															    // Same template scheme as join, read from the quit
															    // key.
															    String quit = this.getConfig().getString("Config.Join/Quit./quit.Zeile1");
																	quit = quit.replace("%p%", p.getName());
																	e.setQuitMessage(quit);
																	
																	
																	}
														
														/**
														 * Registers a default for every key the commands
														 * read; copyDefaults(true) and saveConfig then write
														 * any missing ones into the config file while
														 * keeping values already set.
														 */
														private void loadConfig()
														{ String votelink = "Config.HTTP.VoteLink";
														this.getConfig().addDefault(votelink, "Hir könnt ihr euren vote Link einfügen");
														String web = "Config.HTTP.web";
														this.getConfig().addDefault(web, "Websiten Link");
														String forum = "Config.HTTP.forum";
														this.getConfig().addDefault(forum, "Forum Link");
														String serverlist = "Config.HTTP.serverlist";
														this.getConfig().addDefault(serverlist, "Link von der Serverlist");
														String facebook = "Config.HTTP.facebook";
														this.getConfig().addDefault(facebook, "Link von der Facebook seite");
														String twitter = "Config.HTTP.twitter";
														this.getConfig().addDefault(twitter, "Link von der Twitter seite");
														String google = "Config.HTTP.google";
														this.getConfig().addDefault(google, "Link von der Google+ seite");
														String ts = "Config.HTTP.ts";
														this.getConfig().addDefault(ts, "Ts3 Ip");
														String skype = "Config.HTTP.skype";
														this.getConfig().addDefault(skype, "Server skype acc");
														String event = "Config.Event-toggle./eventtoggle.event";
														this.getConfig().addDefault(event, "§a§lJetzt Event mach §b/event join§a ! Das Blockwelt Team wünscht §bViel Spaß !:D");
														String cc = "Config.ChatClear./cc.cc";
														this.getConfig().addDefault(cc, "Der Chat wurde gelehrt §4%p%");
														String quit = "Config.Join/Quit./quit.Zeile1";
														this.getConfig().addDefault(quit, "§e[§4-§e] §4%p%");
														String join = "Config.Join/Quit./join.Zeile1";
														this.getConfig().addDefault(join, "§e[§a+§e] §4%p%");
														String tp = "Config.TP./tp.Zeile1";
														this.getConfig().addDefault(tp, "Schreibe hier deine Tp nachricht");
														// The child default added next turns this path into
														// a section and replaces this string, so the info
														// command finds Servername as its only key.
														String info = "Config.Info./info";
														getConfig().addDefault(info, "Schreibe hier etwas hin max 10 Buchstaben");
														String servername = "Config.Info./info.Servername";
														getConfig().addDefault(servername, "Schreibe hier deinen Servernamen hin");
														// Without copyDefaults the defaults would only
														// answer reads and would never be written by
														// saveConfig.
														getConfig().options().copyDefaults(true);
														
														this.saveConfig();
														
														}
														}
