// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private ItemMeta meta = new Meta();

	/**
	 * The amount is dropped here; Bukkit's ItemStack keeps it.
	 */
	public ItemStack(Material type, int amount) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/**
	 * This returns the held meta itself; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	private static class Meta implements ItemMeta {
		private String name;
		private List<String> lore;
		private final Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();

		public String getDisplayName() {
			return name;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}

		public void setLore(List<String> lore) {
			this.lore = lore;
		}

		public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
			return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
		}
	}
}
