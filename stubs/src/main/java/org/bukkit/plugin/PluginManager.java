package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

/** Stand-in for Bukkit's PluginManager: registers listeners and passes each event to their handlers. */
public class PluginManager {
	private record Handler(Listener listener, Method method, EventPriority priority, boolean ignoreCancelled) {
	}

	private final List<Handler> handlers = new ArrayList<Handler>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null) {
				handlers.add(new Handler(listener, method, annotation.priority(), annotation.ignoreCancelled()));
			}
		}
		handlers.sort(Comparator.comparing(Handler::priority));
	}

	/**
	 * Calls every handler whose parameter takes the event, in priority order, but not one that
	 * ignores cancelled events once the event is cancelled; a failing handler is logged.
	 */
	public void callEvent(Event event) {
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event) && !(handler.ignoreCancelled && event.isCancelled())) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException e) {
					Bukkit.getServer().log(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
