// Stand-in for the Bukkit API: what answers a command; false sends the command's usage.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
