/*
 * Wraps one YAML file in a plugin's data folder. createConfig or reloadConfig must run first to
 * set the file and the loaded yaml, and saveConfig then writes changes back. A separate map holds
 * item stacks keyed by integer id.
 */
package mc.elderbr.model;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import mc.elderbr.util.Msg;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Configs {

    private JavaPlugin plugin;
    private String configName;
    private File file;
    private Map<Integer, ItemStack> item;
    private YamlConfiguration yaml;

    public Configs(JavaPlugin plugin, String nome) {
        this.plugin = plugin;
        this.configName = nome;
        this.item = new HashMap<>();
    }

    /**
     * A repeated id replaces the earlier stack.
     */
    public void addItem(int id, ItemStack itemStack) {
        item.put(id, itemStack);
    }

    /**
     * Creates the data folder and an empty file only when the file is missing, then loads the file
     * and saves it straight back with defaults copied. Returns false after logging an IOException.
     */
    public boolean createConfig() {
        try {
            file = new File(plugin.getDataFolder(), configName);
            if (!file.exists()) {
                plugin.getDataFolder().mkdirs();
                file.createNewFile();
            }
            yaml = YamlConfiguration.loadConfiguration(file);
            yaml.options().copyDefaults(true);
            yaml.save(file);
            return true;
        } catch (IOException e) {
            Msg.ServidorErro("Erro ao criar o arquivo config.yml", e, getClass());
            return false;
        }
    }

    /**
     * Re-reads the file from disk without creating it.
     */
    public void reloadConfig() {
        file = new File(plugin.getDataFolder(), configName);
        yaml = YamlConfiguration.loadConfiguration(file);
    }

    public void saveConfig() {
        try {
            yaml.save(file);
        } catch (IOException e) {
            Msg.ServidorErro("Erro ao salvar o arquivo " + configName, e, getClass());
        }
    }

    /**
     * Returns the map field itself, so changes made through it show up in later calls.
     */
    public Map getItens() {
        return this.item;
    }

}
