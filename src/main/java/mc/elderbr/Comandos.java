/*
 * Answers the item, grupo and color commands for players by looking up IDs and names in Materiais.
 * With no arguments the material in the main hand is looked up. With arguments, they are joined
 * with spaces and tried first as an integer ID; on any exception they are looked up as a name
 * instead. Replies go only to the player, and a sender that is not a player gets no reply.
 */
package mc.elderbr;

import mc.elderbr.model.Materiais;
import mc.elderbr.util.Msg;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Comandos implements CommandExecutor {

	/**
	 * These fields hold only the state of the current command, and every call overwrites them, so
	 * nothing carries over between calls.
	 */
	private Materiais material;
	private int materialID;
	private String materialName;
	private Player player;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if(sender instanceof Player) {
			this.player = (Player)sender;
			material = new Materiais();
			
			if (command.getName().equalsIgnoreCase("item")) {
				if (args.length == 0) {
					// With no arguments the held item's enum name is used as is, upper case with
					// underscores, for example DIAMOND_SWORD.
					materialName = player.getInventory().getItemInMainHand().getType().name();
					materialID = material.getItemID(materialName);
					
					// An empty hand reads as AIR; that case, and any ID not above zero, gives no
					// reply at all.
					if(materialID > 0 && !materialName.equals("AIR")) {
						player.sendMessage("O item §e§l"+materialName + "§r pertence ao ID §e§l" + material.getItemID(materialName));
					}

				} 
				if (args.length > 0) {

					// Arguments are joined with a space after each one, so red wool becomes "red
					// wool "; only the integer parse trims it.
					materialName = "";
					for (String txt : args) {
						materialName = materialName + txt + " ";
					}


					// Any exception in this block, not only a failed parse, sends control to the
					// name lookup in the catch.
					try {
						int itemID = Integer.parseInt(materialName.trim());
						
						if(material.getItemName(itemID) != null) {
							player.sendMessage("Esse ID pertence ao material §e"+ material.getItemName(itemID));
						}else {
							player.sendMessage("O número do item pesquisado não existe!");
						}
					} catch (Exception e) {
						if(material.getItemID(materialName) > 0) {
							player.sendMessage("ID desse material é §e" + material.getItemID(materialName));
						}else {
							player.sendMessage("O item pesquisado não existe!");
						}
					}
				}

			}
			
			if (command.getName().equalsIgnoreCase("grupo")) {
				
				if (args.length == 0) {
					materialName = player.getInventory().getItemInMainHand().getType().name();
					// The group ID is tried first; one that falls in the color range below
					// getCorSize is swapped for the item ID of the same name before the range
					// checks below.
					materialID = material.getGrupoID(materialName);
					if(materialID > 0 && materialID < material.getCorSize()&&!materialName.equals("AIR")) {
						materialID = material.getItemID(materialName);
					}
					// Only IDs above getItemSize are reported: up to getCorSize as a color group,
					// above it as a group, with underscores dropped from the shown name.
					if(materialID > 0 && materialID > material.getItemSize() && !materialName.equals("AIR")) {
						if (materialID <= material.getCorSize()) {
							player.sendMessage("§e§l"+materialName.replaceAll("_", "") + "§r pertence ao grupo de color §e§l" + material.getGrupoID(materialName));
						}
						
						if(materialID > material.getCorSize()) {
							player.sendMessage("§e§l"+materialName.replaceAll("_", "") + "§r pertence ao grupo §e§l" + material.getGrupoID(materialName));
						}
						
					}
					
				}  if (args.length > 0) {
					materialName = "";
					for (String txt : args) {
						materialName = materialName + txt + " ";
					}

					try {
						int itemID = Integer.parseInt(materialName.trim());
						
						// A numeric argument is placed by range: with, say, getItemSize 10 and
						// getCorSize 20, 25 is a group, 15 a color group, and 5 is reported as not
						// existing.
						if(itemID >= material.getCorSize()) {
						
							if(material.getGrupoName(itemID) != null) {
								player.sendMessage("Esse ID pertence ao grupo §e"+ material.getGrupoName(itemID));
							}else {
								player.sendMessage("O número do grupo pesquisado não existe!");
							}
						}
						
						if(itemID >= material.getItemSize() && itemID < material.getCorSize()) {
							
							player.sendMessage("Esse ID pertence ao grupo de cor §e"+ material.getGrupoCorName(itemID));
						}
						
						if(itemID < material.getItemSize()){
							player.sendMessage("O número do grupo pesquisado não existe!");
						}
					} catch (Exception e) {

						Msg.ServidorGold("material name: "+ materialName.trim());
						if (material.getGrupoID(materialName.trim()) > 0) {
							player.sendMessage("ID desse grupo é §e" + material.getGrupoID(materialName.trim()));
						} else {
							player.sendMessage("O grupo pesquisado não existe!");
						}
					}
				}
			}
			
			if (command.getName().equalsIgnoreCase("color")) {

				if (args.length == 0) {
					materialName = player.getInventory().getItemInMainHand().getType().name();
					// Color group keys are lower case and end at the first underscore: RED_WOOL is "red_".
					materialID = material.getGrupoCorID(materialName.toLowerCase().substring(0, materialName.indexOf("_") + 1));
					if(materialID > 0 && !materialName.equals("AIR")) {
						player.sendMessage("O item §e§l"+materialName.replaceAll("_", "") + "§r pertence ao grupo de §e§lcolor§r ID §e§l" + materialID);
					}
					
				}  if (args.length > 0) {
					materialName = "";
					for (String txt : args) {
						materialName = materialName + txt + " ";
					}
					// Here the joined text is trimmed before both the parse and the name lookup.
					materialName = materialName.trim();
					try {
						int itemID = Integer.parseInt(materialName);
						
						if(material.getGrupoCorName(itemID) != null) {
							player.sendMessage("Esse ID pertence ao grupo de cores §e"+ material.getGrupoCorName(itemID).replaceAll("_", ""));
						}else {
							player.sendMessage("O número do grupo pesquisado não existe!");
						}
					} catch (Exception e) {
						
						// The underscore turns a typed name such as red into the key form red_
						// that getGrupoCorID is given for the held item.
						materialName = materialName + "_";
						
						if (material.getGrupoCorID(materialName) > 0) {
							player.sendMessage("ID desse grupo de cores é §e" + material.getGrupoCorID(materialName));
						} else {
							player.sendMessage("O grupo pesquisado não existe!");
						}
					}
				}
			}
			
		}
			
			// Every path returns true: false would make Bukkit send the command's usage text after
			// each reply.
			return true;
		}
	}
