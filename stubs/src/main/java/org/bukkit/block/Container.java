// Stand-in for the Bukkit API: a block with an inventory, such as a chest or a hopper.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Container extends BlockState implements InventoryHolder {

	private final Inventory inventory;

	public Container(Material type, Location location) {
		super(type);
		inventory = new Inventory(InventoryType.valueOf(type.name()), location, this);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}
}
