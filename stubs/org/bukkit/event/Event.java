// Bukkit 1.8 API stand-in, not the real API.
package org.bukkit.event;

public abstract class Event {
}
