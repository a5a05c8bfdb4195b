// Stand-in for the Bukkit API: the kinds of inventory the project uses, with their default titles.
package org.bukkit.event.inventory;

public enum InventoryType {
	HOPPER("Item Hopper"), CHEST("Chest");

	private final String defaultTitle;

	InventoryType(String defaultTitle) {
		this.defaultTitle = defaultTitle;
	}

	public String getDefaultTitle() {
		return defaultTitle;
	}
}
