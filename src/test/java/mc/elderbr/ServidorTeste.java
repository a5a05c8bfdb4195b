package mc.elderbr;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import mc.elderbr.model.Materiais;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;

/**
 * Starts the stand-in server with the plug-in from the build output, as its plugin.yml loads it,
 * and runs console lines through it. Tests run in the build folder.
 */
public abstract class ServidorTeste {

	private final ByteArrayOutputStream saida = new ByteArrayOutputStream();
	protected Server servidor;
	protected JavaPlugin plugin;
	protected Materiais material;

	@Before
	public void liga() throws Exception {
		new File("plugins/MyHopper/config.yml").delete();
		servidor = new Server(new PrintStream(saida, true, "UTF-8"));
		plugin = servidor.load(new File("classes"));
		material = new Materiais();
	}

	/** Runs the lines and returns what was printed under the mark, such as "player" or "server". */
	protected List<String> roda(String marca, String... linhas) throws UnsupportedEncodingException {
		saida.reset();
		for (String linha : linhas) {
			servidor.console(linha);
		}
		List<String> impressas = new ArrayList<>();
		for (String linha : saida.toString("UTF-8").split("\n")) {
			if (linha.startsWith("[" + marca + "] ")) {
				impressas.add(linha.substring(marca.length() + 3));
			}
		}
		return impressas;
	}

	/** The console's output since the last lines were run, such as the banner. */
	protected String console() throws UnsupportedEncodingException {
		return saida.toString("UTF-8");
	}
}
