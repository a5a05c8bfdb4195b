/*
 * Checks the plug-in's /item, /grupo and /color replies by running console lines and comparing
 * what the player is sent, line for line, with texts built from Materiais IDs.
 */
package mc.elderbr;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ComandosTest extends ServidorTeste {

	@Test
	public void itemMostraIDENome() throws Exception {
		int oakLog = material.getItemID("oak log");
		// Six /item lines give five replies: with AIR in hand /item sends the player nothing,
		// while an unknown number and an unknown name each get their own text.
		assertEquals(Arrays.asList("O item STONE pertence ao ID " + material.getItemID("stone"),
				"Esse ID pertence ao material oak log", "ID desse material é " + oakLog,
				"O número do item pesquisado não existe!", "O item pesquisado não existe!"),
				roda("player", "hold STONE", "/item", "hold AIR", "/item", "/item " + oakLog, "/item oak log", "/item 99999",
						"/item pedra"));
	}

	@Test
	public void grupoMostraIDENome() throws Exception {
		assertEquals(Arrays.asList("ID desse grupo é " + material.getGrupoID("log"),
				"ID desse grupo é " + material.getGrupoID("redstones"), "STONE pertence ao grupo " + material.getGrupoID("stone"),
				"O grupo pesquisado não existe!"),
				roda("player", "/grupo log", "/grupo redstones", "hold STONE", "/grupo", "/grupo pedra"));
	}

	@Test
	public void grupoPorNumeroDaUmaResposta() throws Exception {
		// The test takes getCorSize() as a plain group's ID and getItemSize() as a colour group's
		// ID; an item's ID gets the same not-found line as 99999.
		int oak = material.getCorSize();
		int white = material.getItemSize();
		assertEquals(Arrays.asList("Esse ID pertence ao grupo " + material.getGrupoName(oak),
				"Esse ID pertence ao grupo de cor " + material.getGrupoCorName(white),
				"O número do grupo pesquisado não existe!", "O número do grupo pesquisado não existe!"),
				roda("player", "/grupo " + oak, "/grupo " + white, "/grupo " + material.getItemID("stone"), "/grupo 99999"));
	}

	@Test
	public void colorMostraIDENome() throws Exception {
		int red = material.getGrupoCorID("red_");
		// With STONE in hand /color sends the player nothing, so six /color lines give five
		// replies.
		assertEquals(Arrays.asList("ID desse grupo de cores é " + red, "Esse ID pertence ao grupo de cores red",
				"O item REDWOOL pertence ao grupo de color ID " + red, "O grupo pesquisado não existe!",
				"O número do grupo pesquisado não existe!"),
				roda("player", "/color red", "/color " + red, "hold RED_WOOL", "/color", "hold STONE", "/color", "/color pedra",
						"/color 99999"));
	}
}
