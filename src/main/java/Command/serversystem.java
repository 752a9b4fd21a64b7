package Command;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class serversystem implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player p = (Player)sender;

            if (p.hasPermission("ServerSystem.infoadmin"))
      {
        // The header frames the plugin name with blue dashes. Each command line after it uses the
        // same layout: blue command, dark blue separator, gray description.
        p.sendMessage(ChatColor.BLUE + "--------------------" + ChatColor.GOLD + "ServerSystem" +  ChatColor.BLUE + "--------------------");
        p.sendMessage(ChatColor.BLUE + "Created by:" + ChatColor.DARK_RED + ChatColor.BOLD + " ExampleDev");
        // The version shown is a literal in the message, not read from the plugin description.
        p.sendMessage(ChatColor.BLUE + "Version" + ChatColor.DARK_BLUE + " || " + ChatColor.DARK_RED + "1.0");
        p.sendMessage(ChatColor.BLUE + "/info" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr sind die Infos für die Admins");
        p.sendMessage(ChatColor.BLUE + "/cc" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr mit kannst du den Chat Leeren");
        p.sendMessage(ChatColor.BLUE + "/ci" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr mit kannst du das Inventori Leeren");
        p.sendMessage(ChatColor.BLUE + "/sreload" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr mit kannst du den Server reloaden");
        p.sendMessage(ChatColor.BLUE + "/nacht" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr mit kannst du Nacht auf deiner Welt machen");
        p.sendMessage(ChatColor.BLUE + "/tag" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr mit kannst du Tag auf deiner Welt machen");
        // Entries such as /ec, /sreload and /event are only listed here; this executor does not
        // run them.
        p.sendMessage(ChatColor.BLUE + "/ec" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "EnderChest sehen");
        p.sendMessage(ChatColor.BLUE + "/tp [Name]" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Tp dich zu einem Spieler");
        p.sendMessage(ChatColor.BLUE + "/event set" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Erstelle den event Spawn");
        p.sendMessage(ChatColor.BLUE + "/event join" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Die Spieler können sich zum event spawn Tp");
        p.sendMessage(ChatColor.BLUE + "/event toggle" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Event An/Aus schalten");
      }
    }
    return true;
  }
}
