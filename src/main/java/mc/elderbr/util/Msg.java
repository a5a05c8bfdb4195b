package mc.elderbr.util;

import org.bukkit.Bukkit;

/**
 * Sends coloured messages to the server console. The error forms name the class and the
 * exception's message.
 */
public class Msg {

	public static void ServidorGreen(String msg) {
		Bukkit.getConsoleSender().sendMessage("§a" + msg);
	}

	public static void ServidorWhite(String msg) {
		Bukkit.getConsoleSender().sendMessage("§f" + msg);
	}

	public static void ServidorGold(String msg) {
		Bukkit.getConsoleSender().sendMessage("§6" + msg);
	}

	public static void ServidorErro(Exception e, Class<?> classe) {
		ServidorErro("Erro", e, classe);
	}

	public static void ServidorErro(String msg, Exception e, Class<?> classe) {
		Bukkit.getConsoleSender().sendMessage("§c" + msg + " §e[" + classe.getSimpleName() + "]§c " + e.getMessage());
	}
}
