// Stand-in for the Bukkit API: the block at x, y, z of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return getState().getType();
	}

	public BlockState getState() {
		return world.getStateAt(x, y, z);
	}

	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x, y + face.modY, z);
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}
}
