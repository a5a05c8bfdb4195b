// Stand-in for the Bukkit API: a world of blocks by x, y, z, held in memory; AIR where nothing was placed.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class World {

	private final Map<List<Integer>, BlockState> states = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public BlockState getStateAt(int x, int y, int z) {
		BlockState state = states.get(Arrays.asList(x, y, z));
		return state == null ? new BlockState(Material.AIR) : state;
	}

	void setState(Location at, BlockState state) {
		states.put(Arrays.asList(at.x, at.y, at.z), state);
	}
}
