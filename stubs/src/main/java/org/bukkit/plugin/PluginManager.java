// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private List<Listener> listeners = new ArrayList<Listener>();
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Event event) {
		for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
			Class<?>[] takes = method.getParameterTypes();
			if (method.isAnnotationPresent(EventHandler.class) && takes.length == 1 && takes[0].isInstance(event))
				try { method.invoke(listener, event); } catch (Exception e) { throw new RuntimeException(e); }
		}
	}
}
