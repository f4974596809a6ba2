package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration: a YAML file read by dotted paths, falling back to defaults. */
public class FileConfiguration {
	private final Object values;
	private final Object defaults;

	public FileConfiguration(File file, URL defaults) {
		try {
			this.values = file.exists() ? read(file.toURI().toURL()) : null;
			this.defaults = defaults == null ? null : read(defaults);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Object read(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return new Yaml().load(in);
		}
	}

	private static Object find(Object section, String path) {
		for (String key : path.split("\\.")) {
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		}
		return section;
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	/** The stand-in never saves a config, so there are no defaults to copy into a file. */
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object values = get(path);
		// Entries of any kind, maps included, become text here; Bukkit's list keeps only strings
		// and primitive values.
		if (values instanceof List) {
			for (Object value : (List<?>) values) {
				list.add(String.valueOf(value));
			}
		}
		return list;
	}
}
