/* Stand-in for the Bukkit API (the Minecraft server's plugin API), which no registry here serves. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
	private final String title;
	private final List<String> items = new ArrayList<>();

	public Inventory(String title) {
		this.title = title;
	}

	public void addItem(String item) {
		items.add(item);
	}

	public void clear() {
		// Bukkit clears silently; this prints the item count.
		System.out.println("* " + title + " cleared (" + items.size() + " items)");
		items.clear();
	}

	@Override
	public String toString() {
		return title;
	}
}
