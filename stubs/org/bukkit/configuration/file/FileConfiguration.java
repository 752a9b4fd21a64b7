/* Stand-in for the Bukkit API (the Minecraft server's plugin API), which no registry here serves. */
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration read from and written to a YAML file. */
public class FileConfiguration extends ConfigurationSection {
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	private FileConfiguration(Map<String, Object> map) {
		super(map);
	}

	/** The file's values, or none when there is no such file. */
	public static FileConfiguration load(Path file) throws IOException {
		if (!Files.exists(file)) return new FileConfiguration(new LinkedHashMap<>());
		try (Reader reader = Files.newBufferedReader(file)) {
			Map<String, Object> map = new Yaml().load(reader);
			return new FileConfiguration(map == null ? new LinkedHashMap<>() : map);
		}
	}

	public void save(Path file) throws IOException {
		Files.createDirectories(file.getParent());
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file)) {
			new Yaml(options).dump(map, writer);
		}
	}

	/**
	 * Unlike Bukkit, getString never falls back to added defaults; only copyDefaults(true) brings
	 * them in.
	 */
	public void addDefault(String path, Object value) {
		new ConfigurationSection(defaults).set(path, value);
	}

	/** The options are kept on the configuration itself. */
	public FileConfiguration options() {
		return this;
	}

	/** Copies every default that isn't set yet into the values, and so into the file. */
	public FileConfiguration copyDefaults(boolean copy) {
		if (copy) copy(defaults, "");
		return this;
	}

	@SuppressWarnings("unchecked")
	private void copy(Map<String, Object> from, String prefix) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			String path = prefix + entry.getKey();
			if (entry.getValue() instanceof Map) copy((Map<String, Object>) entry.getValue(), path + ".");
			else if (!contains(path)) set(path, entry.getValue());
		}
	}
}
