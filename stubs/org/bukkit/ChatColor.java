/* Stand-in for the Bukkit API (the Minecraft server's plugin API), which no registry here serves. */
package org.bukkit;

public enum ChatColor {
	/**
	 * Bukkit's ChatColor has more constants.
	 */
	DARK_BLUE('1'), DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
