// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit;

public enum Material {
	COMPASS, NETHER_STAR, BED, GRASS
}
