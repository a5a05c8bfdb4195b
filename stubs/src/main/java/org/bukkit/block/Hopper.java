// Stand-in for the Bukkit API: a hopper, with the name an anvil gave it or null.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Hopper extends Container {

	private final String customName;

	public Hopper(Location location, String customName) {
		super(Material.HOPPER, location);
		this.customName = customName;
	}

	public String getCustomName() {
		return customName;
	}
}
