/*
 * Checks hopper filters: hoppers are placed with a name that serves as their filter, a stick click
 * reports that filter to the player, and the server prints whether each move into a hopper goes
 * ahead or is cancelled.
 */
package mc.elderbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class MyHopperTest extends ServidorTeste {

	@Test
	public void servidorLigaOPluginPeloPluginYml() throws Exception {
		// No lines have run yet, so console() holds what loading and enabling printed; liga
		// deleted config.yml, so enabling must write it again.
		assertTrue(console().contains("[console] |        Version 1.8"));
		assertTrue(new File("plugins/MyHopper/config.yml").isFile());
		assertEquals(Arrays.asList("O item STONE pertence ao ID " + material.getItemID("stone")),
				roda("player", "hold STONE", "/item"));
	}

	@Test
	public void gravetoMostraOFiltroDoFunil() throws Exception {
		int oakLog = material.getItemID("oak log");
		// Entries split at ';' and numbers show as names, each followed by ', '; clicking the
		// chest, or holding DIRT, sends nothing.
		assertEquals(Arrays.asList("Funil configurado para: oak log, ", "Funil configurado para: oak, ",
				"Funil configurado para: stone, oak log, ", "Funil não foi configurado!"),
				roda("player", "hopper 0 1 0 oak log", "hopper 1 1 0 " + material.getCorSize(), "hopper 2 1 0 stone;" + oakLog,
						"hopper 3 1 0", "chest 4 1 0", "hold STICK", "click 0 1 0", "click 1 1 0", "click 2 1 0", "click 3 1 0",
						"click 4 1 0", "hold DIRT", "click 0 1 0"));
	}

	@Test
	public void funilFiltraPeloNome() throws Exception {
		// Each row is a hopper name, a material it must let in and one it must refuse; '#' turns
		// the filter round.
		String[][] casos = {
				{ "oak log", "OAK_LOG", "STONE" },
				{ "" + material.getItemID("oak log"), "OAK_LOG", "STONE" },
				{ "" + material.getItemSize(), "WHITE_WOOL", "RED_WOOL" },
				{ "" + material.getCorSize(), "OAK_PLANKS", "STONE" },
				{ "" + material.getGrupoID("redstones"), "PISTON", "DIRT" },
				{ "" + material.getGrupoID("flowers"), "POPPY", "STONE" },
				{ "" + material.getGrupoID("potion"), "SPLASH_POTION", "STONE" },
				{ "*log*", "BIRCH_LOG", "STONE" },
				{ "#oak log", "STONE", "OAK_LOG" },
				{ "#*log*", "STONE", "OAK_LOG" },
				{ "stone;" + material.getItemSize(), "WHITE_DYE", "RED_WOOL" },
				{ "stone;" + material.getCorSize(), "OAK_PLANKS", "DIRT" },
		};
		for (int x = 0; x < casos.length; x++) {
			// Each row gets its own x, so no case's blocks share a place.
			String move = "move " + x + " 2 0 " + x + " 1 0 ";
			assertEquals(casos[x][0], Arrays.asList("move goes ahead", "move cancelled"), roda("server", "chest " + x + " 2 0",
					"hopper " + x + " 1 0 " + casos[x][0], move + casos[x][1], move + casos[x][2]));
		}
	}

	@Test
	public void colunaDeFunisFiltraDeCimaParaBaixo() throws Exception {
		roda("server", "chest 0 3 0", "hopper 0 2 0 oak log", "hopper 0 1 0 stone", "hopper 1 2 0 dirt", "chest 2 2 0",
				"hopper 2 1 0");
		// The upper hopper, named oak log, is expected to take STONE, which the hopper under it is
		// named for, and refuse DIRT.
		assertEquals(Arrays.asList("move goes ahead", "move cancelled", "move goes ahead", "move cancelled",
				"move goes ahead", "move goes ahead"),
				roda("server", "move 0 3 0 0 2 0 STONE", "move 0 3 0 0 2 0 DIRT", "move 0 2 0 0 1 0 STONE",
						"move 0 2 0 0 1 0 DIRT", "move 0 2 0 1 2 0 DIRT", "move 2 2 0 2 1 0 DIRT"));
	}
}
