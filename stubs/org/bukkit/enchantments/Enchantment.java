// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment DURABILITY = new Enchantment();
}
