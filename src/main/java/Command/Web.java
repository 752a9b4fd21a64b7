package Command;

import de.Calveria.ServerSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class Web implements CommandExecutor
{ 
	public static Main plugin = Main.instance;
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
	
		if (sender instanceof Player)
		{
			final Player p = (Player)sender;
			
			if (p.hasPermission("ServerSystem.HTTP"))
				{ 
				String web= plugin.getConfig().getString("Config.HTTP.web");
				p.sendMessage(ChatColor.GOLD + "[WEB]" +ChatColor.WHITE+ web);
				}}

	// True in every case, so Bukkit never adds the usage text.
	return true;
	}}
