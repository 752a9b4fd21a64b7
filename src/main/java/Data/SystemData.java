/*
 * Holds shared state and chat text as public static fields: isEvent is the in-memory event switch
 * that /event toggle flips and /event join reads, and the strings are colored messages the
 * commands reuse.
 */
package Data;

import org.bukkit.ChatColor;

public class SystemData {
	
	public static boolean isEvent = false;
	public static String noPerm = ChatColor.RED+"Du hast keine Rechte!";
	public static String helpmsg = ChatColor.RED+"Verwendung: ";
	public static String logo = ChatColor.GREEN+"[SS]";
	public static String nacht = ChatColor.BLUE + " Es ist nun nacht.";
	public static String infos = ChatColor.GREEN+"[]========================================[]";
	public static String tag = ChatColor.GREEN + " Es wurde gerade Tag gesetzt";
	public static String weltnicht = ChatColor.RED + "Diese Welt ist nicht verfügbar";
	public static String Console = "Du musst ein Spieler sein!";
	
}
