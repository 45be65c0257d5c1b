// Stand-in for Cloth Config's GsonConfigSerializer: keeps a config in config/<name>.json under the game folder, with Gson.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private final Path file;
	private final Class<T> configClass;

	public GsonConfigSerializer(Config definition, Class<T> configClass) {
		this.file = Path.of("config", definition.name() + ".json");
		this.configClass = configClass;
	}

	public void serialize(T config) {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, GSON.toJson(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Reads the file, or writes the defaults there when it is absent. */
	public T deserialize() {
		try {
			if (Files.exists(file)) {
				return GSON.fromJson(Files.readString(file), configClass);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		T defaults = GSON.fromJson("{}", configClass);
		serialize(defaults);
		return defaults;
	}
}
