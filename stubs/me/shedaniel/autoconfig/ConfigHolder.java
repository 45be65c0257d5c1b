// Stand-in for Cloth Config's ConfigHolder: the config in memory, and listeners told of each load and save.
package me.shedaniel.autoconfig;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_1269;

/**
 * A class here, where Cloth Config's ConfigHolder is an interface.
 */
public class ConfigHolder<T extends ConfigData> {
	private final GsonConfigSerializer<T> serializer;
	private final List<Listener<T>> loadListeners = new ArrayList<>();
	private final List<Listener<T>> saveListeners = new ArrayList<>();
	private T config;

	ConfigHolder(GsonConfigSerializer<T> serializer) {
		this.serializer = serializer;
		this.config = serializer.deserialize();
	}

	public T getConfig() {
		return config;
	}

	public void registerLoadListener(Listener<T> listener) {
		loadListeners.add(listener);
	}

	public void registerSaveListener(Listener<T> listener) {
		saveListeners.add(listener);
	}

	public void load() {
		config = serializer.deserialize();
		loadListeners.forEach(listener -> listener.onEvent(this, config));
	}

	public void save() {
		serializer.serialize(config);
		saveListeners.forEach(listener -> listener.onEvent(this, config));
	}

	public interface Listener<T extends ConfigData> {
		class_1269 onEvent(ConfigHolder<T> holder, T config);
	}
}
