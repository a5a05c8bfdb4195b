/*
 * Checks that Configs creates, keeps, reloads and saves a YAML file in the data folder, and that
 * Conexao writes a group into SQLite.
 */
package mc.elderbr.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import mc.elderbr.ServidorTeste;
import mc.elderbr.conexao.Conexao;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ConfigsConexaoTest extends ServidorTeste {

	@Test
	public void configsCriaLeESalva() throws Exception {
		// The data folder must exist here, since listFiles gives null otherwise; removing it makes
		// createConfig build it.
		for (File velho : plugin.getDataFolder().listFiles()) {
			velho.delete();
		}
		plugin.getDataFolder().delete();
		File arquivo = new File(plugin.getDataFolder(), "itens.yml");
		Configs configs = new Configs(plugin, "itens.yml");
		assertTrue(configs.createConfig());
		assertTrue(arquivo.isFile());
		Files.write(arquivo.toPath(), "funil: oak log\n".getBytes(StandardCharsets.UTF_8));
		configs.reloadConfig();
		// A second createConfig on an existing file returns true and keeps the written text.
		assertTrue(configs.createConfig());
		assertEquals("funil: oak log", new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.UTF_8).trim());

		ItemStack pedra = new ItemStack(Material.STONE);
		configs.addItem(1, pedra);
		// The stub ItemStack has no equals, so only the very same stack passes.
		assertEquals(pedra, configs.getItens().get(1));

		arquivo.delete();
		configs.saveConfig();
		assertTrue(arquivo.isFile());

		// A file under a missing folder gives false and a console error.
		assertFalse(new Configs(plugin, "falta/itens.yml").createConfig());
		assertTrue(console().contains("Erro ao criar o arquivo config.yml"));
	}

	@Test
	public void conexaoCriaATabelaEGuardaOGrupo() throws Exception {
		File banco = new File("grupos.db");
		banco.delete();
		Conexao conexao = new Conexao(banco.getPath());
		// The database is deleted first, so the insert reports one row.
		assertEquals(1, conexao.addGrupo(new Grupo("oak", material.getCorSize())));
		try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + banco.getPath());
				ResultSet grupo = conn.createStatement().executeQuery("SELECT grupo_name, grupo_id FROM grupos")) {
			assertTrue(grupo.next());
			assertEquals("oak", grupo.getString(1));
			assertEquals(material.getCorSize(), grupo.getInt(2));
		}
	}
}
