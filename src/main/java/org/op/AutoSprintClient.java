package org.op;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class AutoSprintClient implements ClientModInitializer {
	private static final int DEFAULT_KEY = 96;
	private class_304 toggleKey;
	private AutoSprintHandler handler;

	@Override
	public void onInitializeClient() {
		// This must come before the handler is built, because its constructor reads the config
		// holder.
		AutoConfig.register(AutoSprintConfig.class, GsonConfigSerializer::new);
		handler = new AutoSprintHandler();
		registerAutoSprintKeybind();
	}

	public void registerAutoSprintKeybind() {
		toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.autosprint.toggle",
			DEFAULT_KEY,
			"key.categories.movement"
		));
		
		// Runs after every client tick. The toggle is checked before the disable checks, so a
		// toggle in the same tick as a pause or an open screen still ends disabled.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.field_1724 == null) {
				return;
			}
			if (toggleKey.method_1436()) {
				if (!client.field_1690.field_1894.method_1434() || handler.isEnabled()) { // While the forward key is held, the toggle key can only turn autosprint off
					handler.toggle();
				}
			}
			// Pressing the sneak key or the forward key always turns autosprint off.
			if (client.field_1690.field_1832.method_1436() || client.field_1690.field_1894.method_1436()) {
				handler.disable();
			}
			if (client.method_1493()) {	// If the game is paused, disable
				handler.disable();
			}
			if (client.field_1755 != null) {	// If any screen is open, disable autosprint
				handler.disable();
			}
		});
	}
}
