/*
 * Gives every Bukkit Material, every dye-name prefix and a set of name-derived groups an integer
 * id, with maps both ways between ids and names. The constructor runs getMaterialItem once, and
 * one running counter numbers everything: materials take 0 to n-1, colors follow, then groups, and
 * the fixed redstones, flowers and potion groups come last. Most lookups normalise spaces and
 * underscores and return 0 or null on a miss. Fixed redstone and flower name lists and all potion
 * type names are kept for callers.
 */
package mc.elderbr.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.elderbr.util.Msg;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionType;

public class Materiais extends ItemStack {

    private Material[] materialArray;

    private int itemID;
    private String itemName;
    private ItemStack itemStack;
    private Map<Integer, String> itemIDMap;
    private Map<String, Integer> itemMap;

    private int grupID;
    private String itemGrupName;
    private int itemGrupIndex;
    private Map<Integer, String> itemGrupID;
    private Map<String, Integer> itemGrup;

    private int corID; 
    private String corName;
    private Map<Integer, String> corIDMap;
    private Map<String, Integer> corMap;
    private int corIndex; 

    private int redstoneID;
    private List<String> redstoneGrup;

    private int florID;
    private List<String> florGrup;

    private int pocaoID;
    private String pocaoName; 
    private List<String> pocaoList;

    public Materiais() {
        itemID = 0;
        grupID = 0;
        corID = 0;
        redstoneID = 0;
        materialArray = Material.values();
        itemMap = new HashMap<>();
        itemIDMap = new HashMap<>();
        itemGrupID = new HashMap<>();
        itemGrup = new HashMap<>();
        corIDMap = new HashMap<>();
        corMap = new HashMap<>();
        getMaterialItem();
    }

    public void getMaterialItem(){
        for (Material material : materialArray) {
            itemName = material.name().toLowerCase();
            // Ids follow the order of Material.values(), so material k gets id k, and itemID ends
            // equal to the number of materials.
            itemIDMap.put(itemID, itemName);
            itemMap.put(itemName, itemID);
            itemID++;
        }

        corID = itemID;
        for (Material material : materialArray) {
            corName = material.name().toLowerCase();  
            if(corName.replaceAll("_", " ").contains("dye")){
                // Keeps the text up to and including the first underscore, so a name like red_dye
                // is stored as red_; a name with no underscore gives an empty key. A repeated
                // prefix overwrites its id in corMap while corIDMap keeps every id.
                corIndex = corName.indexOf("_") + 1;
                corName = corName.substring(0, corIndex);                
                corIDMap.put(corID, corName);
                corMap.put(corName, corID);
                corID++;
            }
        }

         grupID = corID;
        for (Material material : materialArray) {
            itemStack = new ItemStack(material);
            itemGrupName = itemStack.getType().name().toLowerCase();
            itemGrupIndex = itemGrupName.indexOf("_") ;
            // Only names with an underscore add a prefix group, e.g. oak_log gives oak. A prefix
            // already stored is skipped, and once a potion key exists no further prefixes are
            // added.
            if(itemGrupIndex >= 0){
            itemGrupName = itemGrupName.substring(0, itemGrupIndex);
            if(!itemGrup.containsKey(itemGrupName) && !itemGrup.containsKey("potion")){
                itemGrupID.put(grupID, itemGrupName);
                itemGrup.put(itemGrupName, grupID);                
                grupID++;
            }
        }
        }

        for (Material material : materialArray) {
            itemStack = new ItemStack(material);
            itemGrupName = itemStack.getType().name().toLowerCase();
            // Takes everything after the first underscore, or the whole name when there is none,
            // since indexOf gives -1 and the start becomes 0; oak_log gives log and stone gives
            // stone. Prefixes and suffixes share one map, so a suffix equal to a stored prefix
            // gets no new id.
            itemGrupIndex = itemGrupName.indexOf("_") + 1;
            itemGrupName = itemGrupName.substring(itemGrupIndex, itemGrupName.length());
            if(!itemGrup.containsKey(itemGrupName)){
                itemGrupID.put(grupID, itemGrupName);
                itemGrup.put(itemGrupName, grupID);  
                grupID++;
            }
        }

        // The three fixed groups take ids grupID, grupID+1 and grupID+2 without advancing grupID,
        // so getGrupoSize returns the redstones id. The names in these lists are not entered in
        // any map.
        redstoneID = grupID;
        redstoneGrup = new ArrayList<>();
        redstoneGrup.add("redstone");
        redstoneGrup.add("piston"); 
        redstoneGrup.add("button"); 
        redstoneGrup.add("observer"); 
        redstoneGrup.add("dropper");
        redstoneGrup.add("dispenser"); 
        redstoneGrup.add("trap");
        redstoneGrup.add("repeater");
        redstoneGrup.add("comparator");
        redstoneGrup.add("note block");
        redstoneGrup.add("tnt");
        redstoneGrup.add("fence gate");
        redstoneGrup.add("tripwire hook");
        redstoneGrup.add("pressure plate");
        redstoneGrup.add("daylight");
        redstoneGrup.add("hopper");
        redstoneGrup.add("iron door");
        redstoneGrup.add("lever");
        redstoneGrup.add("chest");
        itemGrupID.put(redstoneID, "redstones");
        itemGrup.put("redstones", redstoneID);
        Msg.ServidorWhite("Redstone ID:: " + redstoneID);

        florID = redstoneID + 1;
        florGrup = new ArrayList<>();
        florGrup.add("dandelion");
        florGrup.add("poppy");
        florGrup.add("blue orchid");
        florGrup.add("allium");
        florGrup.add("azure bluet");
        florGrup.add("tulip");
        florGrup.add("oxeye daisy");
        florGrup.add("flower");
        florGrup.add("wither rose");
        florGrup.add("lily of the valley");
        florGrup.add("lilac");
        florGrup.add("rose bush");
        florGrup.add("peony");
        florGrup.add("grass");
        florGrup.add("fern");
        florGrup.add("seagrass");
        florGrup.add("dead bush");
        florGrup.add("vine");
        itemGrupID.put(florID, "flowers");
        itemGrup.put("flowers", florID);

        pocaoList = new ArrayList<>();
        pocaoID = florID + 1;
        for (PotionType pocaoType : PotionType.values()) {
            pocaoName = pocaoType.name().toLowerCase();
            // Potion names are stored lowercase with spaces, e.g. NIGHT_VISION becomes night
            // vision.
            pocaoName = pocaoName.replaceAll("_", " ");
            pocaoList.add(pocaoName);
        }
        itemGrupID.put(pocaoID, "potion");
        itemGrup.put("potion", pocaoID);

    }

    public int getItemID(String itemName){
        // Input like Oak Log becomes oak_log before the lookup, and an unknown name returns 0.
        itemName = itemName.trim().replaceAll(" ", "_").toLowerCase();
        if(itemMap.containsKey(itemName)){
            return itemMap.get(itemName);
        }
        return 0;
    }

    public String getItemName(int itemID){
        if(itemIDMap.containsKey(itemID)){
            return itemIDMap.get(itemID).toLowerCase().replaceAll("_", " ");
        }
        return null;
    }

    public int getItemSize(){
        return itemID;
    }

    public int getGrupoID(String grupoName){
        // Lowercases and turns spaces into underscores, which matters for suffix groups that keep
        // inner underscores, e.g. dark_oak_planks gives oak_planks.
        itemGrupName = grupoName.toLowerCase().replaceAll(" ", "_");
        if(itemGrup.containsKey(itemGrupName)){
            return itemGrup.get(itemGrupName);
        }
        return 0;
    }

    public String getGrupoName(int grupoID){
        if(itemGrupID.containsKey(grupoID)){
            return itemGrupID.get(grupoID).replaceAll("_", " ").toLowerCase();
        }

        return null;
    }

    public int getGrupoSize(){
        return grupID;
    }

    public int getGrupoCorID(String colorName){
        // No normalisation is applied here, so the key must match the stored form exactly,
        // trailing underscore included.
        if(corMap.containsKey(colorName)){
            return corMap.get(colorName);
        }
        return 0;
    }

    public String getGrupoCorName(int colorID){
        if(corIDMap.containsKey(colorID)){
            return corIDMap.get(colorID);
        }
        return null;
    }

    public int getCorSize(){
        // Returns one past the last color id rather than the number of colors, since color ids
        // start at getItemSize.
        return corID;
    }

    /**
     * Each list getter returns the field itself, so changes made by a caller alter this object's
     * list.
     */
    public List<String> getGrupoPocao() {
        return pocaoList;
    }

    public List<String> getGrupoRedstone() {
        return redstoneGrup;
    }

    public List<String> getGrupoFlores() {
        return florGrup;
    }
}
