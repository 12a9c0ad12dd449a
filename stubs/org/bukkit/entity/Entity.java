// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
	Location getLocation();

	boolean teleport(Location location);
}
