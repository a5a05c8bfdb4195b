// Stand-in for the Bukkit API: the inventory of a chest or a hopper.
package org.bukkit.inventory;

import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {

	private final InventoryType type;
	private final Location location;
	private final InventoryHolder holder;

	public Inventory(InventoryType type, Location location, InventoryHolder holder) {
		this.type = type;
		this.location = location;
		this.holder = holder;
	}

	public InventoryType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public InventoryHolder getHolder() {
		return holder;
	}
}
