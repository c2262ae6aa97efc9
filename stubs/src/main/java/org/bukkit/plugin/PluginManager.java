// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method handler : listener.getClass().getMethods()) {
				// Matches handlers by parameter type only, with no priority or ignoreCancelled
				// handling, unlike Bukkit.
				if (!handler.isAnnotationPresent(EventHandler.class) || !handler.getParameterTypes()[0].isInstance(event)) continue;
				try {
					handler.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		}
		if (event.isCancelled()) System.out.println("cancelled: " + event.getClass().getSimpleName());
	}
}
