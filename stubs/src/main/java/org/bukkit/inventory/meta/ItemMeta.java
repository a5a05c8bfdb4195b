// Stand-in for the Bukkit API: the meta of an item; no item here has lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

	public List<String> getLore() {
		return null;
	}
}
