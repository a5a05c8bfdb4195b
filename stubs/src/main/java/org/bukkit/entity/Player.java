// Stand-in for the Bukkit API: the one online player; what it is sent goes to the screen it is given.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final CommandSender screen;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(CommandSender screen) {
		this.screen = screen;
	}

	@Override
	public void sendMessage(String message) {
		screen.sendMessage(message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
