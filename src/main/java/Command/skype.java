package Command;

import de.Calveria.ServerSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class skype implements CommandExecutor
{ 
	public static Main plugin = Main.instance;
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
	
		if (sender instanceof Player)
		{
			final Player p = (Player)sender;
			
				{ 
				String skype= plugin.getConfig().getString("Config.HTTP.skype");
				p.sendMessage(ChatColor.AQUA + "[SKYPE]" +ChatColor.WHITE+ skype);
				}}

	// Always true; consoles receive nothing.
	return true;
	}}
