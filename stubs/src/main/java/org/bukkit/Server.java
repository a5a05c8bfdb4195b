// Stand-in for the Bukkit server: loads one plug-in jar by its plugin.yml, keeps a world in memory with one
// online player, and takes console lines until "stop". What the player and the console are sent is printed,
// § codes removed, each line marked [player] or [console]; the stand-in's own lines are marked [server].
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.block.BlockState;
import org.bukkit.block.Container;
import org.bukkit.block.Hopper;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = message -> print("console", message);
	private final Player player = new Player(message -> print("player", message));
	private final World world = new World();
	private JavaPlugin plugin;

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** java -jar server.jar PLUGIN.jar, then console lines on standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.console(line.trim());
		}
		server.plugin.onDisable();
		server.print("server", "stopped");
	}

	public JavaPlugin load(File jar) throws Exception {
		plugin = JavaPlugin.load(this, jar);
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * hopper X Y Z [NAME...] | chest X Y Z | hold MATERIAL | click X Y Z | move X Y Z X2 Y2 Z2 MATERIAL | /COMMAND
	 * [ARGS...]
	 */
	public void console(String line) {
		String[] words = line.split(" +");
		String name = words[0].replaceFirst("^/", "");
		try {
			if (words[0].startsWith("/") && plugin.getCommand(name) != null) {
				plugin.getCommand(name).execute(player, name, Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("hopper")) {
				Location at = at(words, 1);
				world.setState(at, new Hopper(at, words.length > 4 ? line.split(" +", 5)[4] : null));
			} else if (words[0].equals("chest")) {
				Location at = at(words, 1);
				world.setState(at, new Container(Material.CHEST, at));
			} else if (words[0].equals("hold")) {
				player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[1].toUpperCase())));
			} else if (words[0].equals("click")) {
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, at(words, 1).getBlock()));
			} else if (words[0].equals("move")) {
				ItemStack item = new ItemStack(Material.valueOf(words[7].toUpperCase()));
				InventoryMoveItemEvent event = new InventoryMoveItemEvent(inventory(words, 1), item, inventory(words, 4));
				pluginManager.callEvent(event);
				print("server", event.isCancelled() ? "move cancelled" : "move goes ahead");
			} else {
				print("server", "unknown line: " + line);
			}
		} catch (RuntimeException e) {
			print("server", "error: " + e);
		}
	}

	private Location at(String[] words, int first) {
		return new Location(world, Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]),
				Integer.parseInt(words[first + 2]));
	}

	private Inventory inventory(String[] words, int first) {
		BlockState state = at(words, first).getBlock().getState();
		if (!(state instanceof Container)) {
			throw new IllegalArgumentException("no chest or hopper at " + String.join(" ", Arrays.copyOfRange(words, first, first + 3)));
		}
		return ((Container) state).getInventory();
	}

	private void print(String mark, String message) {
		for (String line : message.split("\n")) {
			out.println("[" + mark + "] " + line.replaceAll("§.", ""));
		}
	}
}
