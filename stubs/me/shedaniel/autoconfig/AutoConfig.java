// Stand-in for Cloth Config's AutoConfig: one config holder for each registered config class.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializerFactory) {
		ConfigHolder<T> holder = new ConfigHolder<>(serializerFactory.apply(configClass.getAnnotation(Config.class), configClass));
		HOLDERS.put(configClass, holder);
		return holder;
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
		// An unregistered class gives null in this stub, unlike Cloth Config, which throws.
		return (ConfigHolder<T>) HOLDERS.get(configClass);
	}
}
