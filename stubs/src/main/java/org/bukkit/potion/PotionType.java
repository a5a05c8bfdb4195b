// Stand-in for the Bukkit API: a short list of the game's potion types.
package org.bukkit.potion;

public enum PotionType {
	WATER, AWKWARD, SPEED, NIGHT_VISION
}
