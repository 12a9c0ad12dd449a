/*
 * Static helpers that build an ItemStack with a display name and a single lore line, with an
 * optional enchantment.
 */
package de.caltara.MiniLobby.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class createItems {
	
	public static ItemStack createNormal(String name, Material mat, String lore, int amount) {
		ItemStack is = new ItemStack(mat, amount);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(name);
		List<String> loreLines = new ArrayList<String>();
		// The lore always gets exactly one line, so passing "" gives one blank lore line rather
		// than no lore.
		loreLines.add(lore);
		im.setLore(loreLines);
		is.setItemMeta(im);
		return is;
	}
	
	public static ItemStack createEnchanted(String name, Material mat, String lore, Enchantment enchantment, int enchantLevel, int amount) {
		ItemStack is = new ItemStack(mat, amount);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(name);
		List<String> loreLines = new ArrayList<String>();
		loreLines.add(lore);
		// The true flag lets enchantLevel go above the enchantment's normal maximum level.
		im.addEnchant(enchantment, enchantLevel, true);
		im.setLore(loreLines);
		is.setItemMeta(im);
		return is;
	}

}
