/*
 * Acts as the plugin entry point, filtering hopper transfers by each hopper's custom name and
 * binding the three lookup commands to Comandos. On each move out of a hopper, or out of a chest
 * into a hopper, it collects the column of hoppers directly below the source and blocks the move.
 * The move goes through again only when a hopper's name accepts the item, by a Materiais ID, by a
 * name with * or # marks, or by the hopper being unnamed. Left-clicking a hopper with a stick
 * reports its filter to the player. Fields are shared by both handlers and rewritten on each event
 * rather than kept between them.
 */
package mc.elderbr;

import java.util.ArrayList;
import java.util.List;

import mc.elderbr.model.Materiais;
import mc.elderbr.util.Msg;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Hopper;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class MyHopper extends JavaPlugin implements Listener {

	private Block block;//Block da origem no Inventario
	private List<Block> blockList;//Block destino do Funil no Inventario
	private Inventory inventory;//Inventario que está pegando o item acima
	private Inventory destination;//Inventario que pega do item a baixo
	private boolean inventoryExist;
	private List<Inventory> inventoryList;
	private String inventoryName;
	private InventoryHolder holder;//Inventario que está pegando o item acima
	private InventoryHolder hopperHolder = null;
	private String holderName = null;
	private List<Hopper> hopperList;
	private Hopper hopperDestination;
	private int itemID;
	private ItemStack itemStack;
	private String itemName;
	private ItemMeta itemMeta;
	private List<String> lore;
	private Materiais material;
	private int materialID;
	private String materialName;
	private String corItemName;
	private int materialHandID;
	private String materialHandName;
	private int contador = 0;
	private Inventory chest;
	private Player player;
	private int hopperID;
	private String hopperName;
	private List<String> hopperNameList;
	private Hopper hopper;

	@Override
	public void onEnable() {
		Msg.ServidorGreen("\n" +
	    		  "+-----------------------------------------------------------+\n" +
	    		  "|        Smart hopper DevName para versão 1.15*             |\n" +
	    		  "|        Version 1.8                                        |\n" +
	    		  "|        Dircord: DevName#0000                              |\n" +
	    		  "+-----------------------------------------------------------+");
		saveDefaultConfig();
		getConfig().options().copyDefaults(false);
		getServer().getPluginManager().registerEvents(this, this);
		
		getCommand("item").setExecutor(new Comandos());
		getCommand("grupo").setExecutor(new Comandos());
		getCommand("color").setExecutor(new Comandos());
		
		inventoryList = new ArrayList<>();
		material = new Materiais();
	}

	/**
	 * Reports a hopper's filter when it is left-clicked with a stick. Each ;-separated part that
	 * parses as a positive ID is turned into a name; the checks run item, then color group, then
	 * group, so a later non-null lookup wins. Other parts are kept as typed. Parts are joined with
	 * # and shown with commas, but if any part is item hopper, as for an unnamed hopper, the
	 * player is told it is not configured.
	 */
	@SuppressWarnings("unused")
	@EventHandler
	public void playerClick(PlayerInteractEvent event) {
		player = event.getPlayer();
		itemStack = player.getInventory().getItemInMainHand();
		Block block = event.getClickedBlock();

		// The action is tested first, so getType is only reached when a block was clicked.
		if (event.getAction() == Action.LEFT_CLICK_BLOCK && block.getType() == Material.HOPPER) {
			if(itemStack.getType() == Material.STICK) {
				hopperNameList = new ArrayList<>();
				 hopper = (Hopper) block.getState();
				hopperName = toHopperName(hopper);
				if(hopperName.contains(";")) { 
					for(String hoppers : hopperName.split(";")) {
						materialID = getID(hoppers);
						if(materialID > 0){
							
							if(material.getItemName(materialID) != null) {
								hopperName = material.getItemName(materialID);
							}
							if(material.getGrupoCorName(materialID) != null) {
								hopperName = material.getGrupoCorName(materialID);
								
							}
							if(material.getGrupoName(materialID) != null) {
								hopperName = material.getGrupoName(materialID);
							}
							
						}else {
							hopperName = hoppers;
						}
						hopperNameList.add(hopperName);
					}
				}else {
					materialID = getID(hopperName);
					
					if(materialID > 0){
						
						if(material.getItemName(materialID) != null) {
							hopperName = material.getItemName(materialID);
						}
						if(material.getGrupoCorName(materialID) != null) {
							hopperName = material.getGrupoCorName(materialID);
							
						}
						if(material.getGrupoName(materialID) != null) {
							hopperName = material.getGrupoName(materialID);
						}
						
					}
					hopperNameList.add(hopperName);
				}
				String hopperList ="";
				for(String hoppers : hopperNameList) {
					hopperList = hopperList+hoppers+'#';
				}
				if(!hopperList.contains("item hopper")) {
					player.sendMessage("Funil configurado para: §e§l"+hopperList.trim().replaceAll("#", ", "));
				}else {
					player.sendMessage("§eFunil §5§lnão foi§r §econfigurado!");
				}
				
			}
		}

	}

	/**
	 * Decides whether an item may move; the cancel flag is set and reset many times, and the last
	 * write in the loop, or the fallback after it, decides.
	 */
	@SuppressWarnings("unused")
	@EventHandler
	public void moveItemHopper(InventoryMoveItemEvent event) {
		try {
			//Aqui é o item que está caíndo
			this.itemStack = event.getItem();
			//Aqui é o inventario de origem
			this.inventory = event.getSource();
			//Aqui é o destina da movimentação não do item
			this.destination = event.getDestination();
			//Aqui é quem está movendo o item podendo ser chest, hopper, dispenser
			this.holder = inventory.getHolder();
			
			// Two forms of the item name: RED_WOOL gives itemName red wool and corItemName
			// red_wool; names and groups match the first, color groups the second.
			this.itemName = event.getItem().getType().name().replaceAll("_", " ").toLowerCase();//Retorna o nome do item sem o ID
			
			
			this.lore = itemStack.getItemMeta().getLore();
			
			this.itemMeta = itemStack.getItemMeta();
			this.corItemName = event.getItem().getType().name().toLowerCase();
			
			// && binds before ||, so a hopper source always qualifies, while a chest does only
			// when moving into a hopper.
			if(inventory.getType() == InventoryType.HOPPER || inventory.getType() == InventoryType.CHEST && destination.getType() == InventoryType.HOPPER ){
				event.setCancelled(false);//Liberar o move do item
				block = inventory.getLocation().getBlock().getRelative(BlockFace.DOWN);
				
				if(block.getType() == Material.HOPPER) {
					hopper = (Hopper) block.getState();
					hopperName =  toHopperName(hopper);
					// The move starts blocked here and each accepting rule below unblocks it; with
					// no hopper below the source it stays allowed by the earlier
					// setCancelled(false).
					event.setCancelled(true);//vai testar e verificar se podera liberar o move//bloquear o move do item
					inventoryExist = false;
					// Each hopper of the column below the source is checked in turn, and
					// inventoryExist records whether any rule has claimed the item.
					for(Hopper funil : getHopperList(block, inventory)) {
						hopperName = toHopperName(funil);
						materialID = getID(hopperName);
						// A name that parses to a positive ID is matched by ID; getID gives 0 for
						// any other name, which skips this block.
						if(materialID > 0){
							// ID ranges as Materiais numbers them: items below getItemSize match the
							// name exactly, color groups from getItemSize to getCorSize-1 match as a
							// substring of the underscored name, groups from getCorSize on by name.
							if(materialID < material.getCorSize()) {
								hopperName = material.getItemName(materialID);
								if(itemName.equals(hopperName)) {
									event.setCancelled(false);
									inventoryExist = true;
								}
							}
							
							if(materialID >= material.getItemSize() && materialID < material.getCorSize()) {
								hopperName = material.getGrupoCorName(materialID);
								
								if(corItemName.contains(hopperName)) {
									event.setCancelled(false);
									inventoryExist = true;
								}
							}
							
							if(materialID >= material.getCorSize()) {
								hopperName = material.getGrupoName(materialID);
								
								// The redstones, flowers and potion groups accept an item whose
								// name contains any word of their Materiais list; every group also
								// accepts an item whose name contains the group name.
								if(hopperName.equals("redstones")) {
									for(String materias : material.getGrupoRedstone()){
										
										if(itemName.contains(materias)) {
											event.setCancelled(false);
											inventoryExist = true;
										}
									}
								}
								
								if(hopperName.equals("flowers")) {
									for(String materias : material.getGrupoFlores()){
										
										if(itemName.contains(materias)) {
											event.setCancelled(false);
											inventoryExist = true;
										}
									}
								}
								if(hopperName.equals("potion")) {
									for(String materias : material.getGrupoPocao()){
										
										if(itemName.contains(materias)) {
											event.setCancelled(false);
											inventoryExist = true;
										}
									}
								}
								if(itemName.contains(hopperName)) {
									event.setCancelled(false);
									inventoryExist = true;
								}
							}
							
						}
						// Each ;-separated part runs through the ID rules and then the name rules
						// below; hopperName is overwritten along the way, so the checks after this
						// loop see the last part's value.
						if(hopperName.contains(";")) {
							for(String hopperNames : hopperName.split(";")) {
								hopperName = hopperNames;
								
								materialID = getID(hopperName);
								if(materialID > 0){
									if(materialID < material.getCorSize()) {
										hopperName = material.getItemName(materialID);
										if(itemName.equals(hopperName)) {
											event.setCancelled(false);
											inventoryExist = true;
										}
									}
									
									if(materialID >= material.getItemSize() && materialID < material.getCorSize()) {
										hopperName = material.getGrupoCorName(materialID);
										
										if(corItemName.contains(hopperName)) {
											event.setCancelled(false);
											inventoryExist = true;
										}
									}
									
									if(materialID >= material.getCorSize()) {
										hopperName = material.getGrupoName(materialID);
										
										if(hopperName.equals("redstones")) {
											for(String materias : material.getGrupoRedstone()){
												
												if(itemName.contains(materias)) {
													event.setCancelled(false);
													inventoryExist = true;
												}
											}
										}
										
										if(hopperName.equals("flowers")) {
											for(String materias : material.getGrupoFlores()){
												
												if(itemName.contains(materias)) {
													event.setCancelled(false);
													inventoryExist = true;
												}
											}
										}
										if(hopperName.equals("potion")) {
											for(String materias : material.getGrupoPocao()){
												
												if(itemName.contains(materias)) {
													event.setCancelled(false);
													inventoryExist = true;
												}
											}
										}
										if(itemName.contains(hopperName)) {
											event.setCancelled(false);
											inventoryExist = true;
										}
									}
									
								}//Insere o item no invatario de acordo com o filtro pelo NOME
								// A * part matches by substring after removing *, _ and -, so
								// *wool accepts red wool.
								if(hopperName.contains("*")){//Insere so o nome do item iependete de qual id
									
									hopperName = hopperName.replaceAll("[*_-]", "").toLowerCase().trim();
									Msg.ServidorGreen("item name: "+itemName + " = hopper name: "+ hopperName);
									if (itemName.contains(hopperName)) {
										event.setCancelled(false);
										inventoryExist = true;
									}
									
								}
								// A # part that matches keeps the move blocked unless the
								// destination is a hopper whose name reads item hopper, as an
								// unnamed one does.
								if(hopperName.contains("#")){
									if(hopperName.contains("*")) {
										if (itemName.contains(hopperName.replaceAll("[#*_-]", "").trim())) {
											//Podera enviar o item num HOPPER qualquer que esteja acima
											//Mas não podera ir no proximo
											inventoryExist = true;
											event.setCancelled(true);
											if(toHopper(destination).equals("item hopper")) {
												
												inventoryExist = true;
												event.setCancelled(false);
											}
											
										}
									}//Insere o item se tiver exatamente, remove o # 
									if(itemName.equals(hopperName.replaceAll("[#_-]", "").trim())) {
										//Podera mover o item se for de destino for tambem um HOPPER
										inventoryExist = true;
										event.setCancelled(true);
										if(toHopper(destination).equals("item hopper")) {
											
											inventoryExist = true;
											event.setCancelled(false);
										}
										
									}
								}
								
								// Plain parts compare exactly after dropping _ and -, so a part
								// must read like itemName, as in red wool.
								if(itemName.equals(hopperName.replaceAll("[_-]", "").toLowerCase().trim())) {
									//Remove todos os _ e -
									event.setCancelled(false);
									inventoryExist = true;
								}
							}
						}
						
						// For a single # name that no rule has claimed yet, a match blocks the
						// move, while a non-match claims the item and lets it pass.
						if(!inventoryExist && hopperName.contains("#")) {
							if(hopperName.contains("*")) {
								//Podera enviar o item num HOPPER qualquer que esteja acima
								//Mas não podera ir no proximo
								if (itemName.contains(hopperName.replaceAll("[#*_-]", "").trim())) {
									inventoryExist = true;
									event.setCancelled(true);
								}
								
							}//Insere o item se tiver exatamente, remove o # 
							if(itemName.equals(hopperName.replaceAll("[#_-]", "").trim())) {
								inventoryExist = true;
								event.setCancelled(true);
								
								
							}else if(!inventoryExist) {
								inventoryExist = true;
								event.setCancelled(false);
							}
						}
						if(hopperName.contains("*")){//Insere so o nome do item iependete de qual id
							if (itemName.contains(hopperName.replaceAll("[*_-]", "").trim())) {
								inventoryExist = true;
								event.setCancelled(false);
							}
							
						}//Insere o item no invatario de acordo com o filtro pelo NOME
						// An exact match, or a hopper named item hopper, as every unnamed one
						// reads from toHopperName, accepts the item.
						if(itemName.equals(hopperName) || hopperName.equals("item hopper")) {
							
							inventoryExist = true;
							event.setCancelled(false);
							
						}
					}
					// When no hopper claimed the item, the move is allowed if the name of the
					// block below the source does not contain the destination's name, or the
					// destination reads as item hopper.
					if(!inventoryExist) {//Aqui nada se aplica so sera aceito caso tenha especificado o funil e nenhum foi aceitar o item
						hopperName = toHopper(block);
						if (!hopperName.contains(toHopper(destination)) || toHopper(destination).equalsIgnoreCase("item hopper")) {
							
							
							event.setCancelled(false);
						}
					}
				}
			}
		} catch (NullPointerException e) {
			// A NullPointerException anywhere above is logged, and the event keeps the cancel
			// state set so far.
			Msg.ServidorErro(e, this.getClass());
		}

	}
	
	/**
	 * Walks down from the block under the given inventory while blocks are hoppers, collecting
	 * their states from the top and the blocks in blockList. The block argument is replaced at
	 * once, and on an error it logs and returns the list built so far.
	 */
	private List<Hopper> getHopperList(Block block, Inventory inventory){
		
		this.hopperList = new ArrayList<>();
		this.blockList = new ArrayList<>();
		
		block = inventory.getLocation().getBlock().getRelative(BlockFace.DOWN);
		Block blockDown = block;
		
		try {
		if (block.getType() == Material.HOPPER) {
			while(true) {
				if(blockDown.getType() != Material.HOPPER) {
					break;
				}
				hopperList.add((Hopper)blockDown.getState());
				blockList.add(blockDown);
				blockDown = blockDown.getLocation().getBlock().getRelative(BlockFace.DOWN);
			}
		}
		
		
		} catch (Exception e) {
			Msg.ServidorErro("Erro ao converter o bloco ", e,this.getClass());
		}
		return hopperList;
	}

	/**
	 * A hopper inventory gives its lower-cased custom name, or the lower-cased default title, item
	 * hopper, when unnamed; other types give their default title without lower-casing.
	 */
	private String toHopper(Inventory inventory) {
		if (inventory.getType() == InventoryType.HOPPER) {
			String customName = ((Hopper) inventory.getLocation().getBlock().getState()).getCustomName();
			if (customName == null) {
				return inventory.getType().getDefaultTitle().toLowerCase().trim();
			}
			return customName.toLowerCase();
		}
		return inventory.getType().getDefaultTitle();
	}

	/**
	 * A named hopper gives its trimmed lower-cased name; any other block, or an unnamed hopper,
	 * gives its lower-cased material name, such as hopper.
	 */
	private String toHopper(Block block) {

		if(block.getType() == Material.HOPPER) {
			Hopper hopper = (Hopper) block.getState();
			return(hopper.getCustomName() == null ? block.getState().getData().getItemType().name().toLowerCase() : hopper.getCustomName().toLowerCase().trim());
		}else {
			return block.getState().getData().getItemType().name().toLowerCase();
		}
		
	}
	/**
	 * Unnamed hoppers read as item hopper, the value the filter treats as accepting everything.
	 */
	private String toHopperName(Hopper hp) {

		if(hp.getCustomName() != null) {
			return hp.getCustomName().toLowerCase().trim();
		}else {
			return "item hopper";
		}
		
		
	}
	/**
	 * Returns the trimmed name as an int, or 0 when it does not parse, so only positive IDs count;
	 * the result is also left in the itemID field.
	 */
	private int getID(String hopperName) {
		try {
			itemID = Integer.parseInt(hopperName.trim());
			return itemID;
		}catch(Exception e) {
			return 0;
		}
		
	}

}
