// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
	String getDisplayName();

	void setDisplayName(String name);

	void setLore(List<String> lore);

	boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);
}
