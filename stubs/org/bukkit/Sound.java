// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit;

public enum Sound {
	ORB_PICKUP, ENDERMAN_HIT
}
