package Command;

import de.Calveria.ServerSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class vote implements CommandExecutor {
	/**
	 * Taken from Main.instance once, when the class is initialised.
	 */
	public static Main plugin = Main.instance;
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player)) {
      Player p = (Player)sender;

// Both values are read fresh on each call. A missing key makes getString return null, which string
// concatenation prints as "null".
String servername =  plugin.getConfig().getString("Config.Info./info.Servername");
String votelink =  plugin.getConfig().getString("Config.HTTP.VoteLink");
      p.sendMessage(ChatColor.BLUE + "[]" + ChatColor.AQUA + "------------" + ChatColor.BLUE + servername + ChatColor.AQUA +"------------" + ChatColor.BLUE + "[]");
      p.sendMessage(ChatColor.BLUE + "Du willst Voten und damit dein gratis Keks erhalten ?");
      p.sendMessage(ChatColor.BLUE + "Dann Klicke auf diesen link:" + ChatColor.AQUA + " " + votelink);
      p.sendMessage(ChatColor.BLUE + "Dort wirst du zum voten auf eine Website weitergeleitet.");
      p.sendMessage(ChatColor.DARK_AQUA + "Gib oben den jeweils gegebenen Code ein und in die untere Zeile deinen Minecraft Namen");
      p.sendMessage(ChatColor.BLUE + "Warte ca. 3 - 4 Minuten dan müsste deine Belohnung angekommen sein!");
    }
    return true;
  }
}
