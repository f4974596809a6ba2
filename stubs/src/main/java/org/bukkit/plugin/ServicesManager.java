package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Bukkit's ServicesManager: the services registered on the server, by type. */
public class ServicesManager {
	private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

	public <T> void register(Class<T> service, T provider) {
		services.put(service, provider);
	}

	public <T> T load(Class<T> service) {
		return service.cast(services.get(service));
	}
}
