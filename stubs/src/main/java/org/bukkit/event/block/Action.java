// Stand-in for the Bukkit API: the player actions that the project uses.
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_BLOCK
}
