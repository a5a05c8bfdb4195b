// Stand-in for the Bukkit API: a short list of the game's materials, spelled as in the real API.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, COBBLESTONE, OAK_LOG, BIRCH_LOG, OAK_PLANKS, WHITE_DYE, RED_DYE, BLUE_DYE, WHITE_WOOL, RED_WOOL,
	BLUE_WOOL, REDSTONE, PISTON, STONE_BUTTON, LEVER, DANDELION, POPPY, RED_TULIP, POTION, SPLASH_POTION, HOPPER, CHEST,
	STICK
}
