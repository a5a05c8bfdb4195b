package mc.elderbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class MyHopperTest extends ServidorTeste {

	@Test
	public void servidorLigaOPluginPeloPluginYml() throws Exception {
		assertTrue(console().contains("[console] |        Version 1.8"));
		assertTrue(new File("plugins/MyHopper/config.yml").isFile());
		assertEquals(Arrays.asList("O item STONE pertence ao ID " + material.getItemID("stone")),
				roda("player", "hold STONE", "/item"));
	}
}
