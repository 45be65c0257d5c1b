// Stand-in for Fabric API's KeyBindingHelper: registers a mod's key binding with the game's controls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
	public static class_304 registerKeyBinding(class_304 keyBinding) {
		System.out.println("[controls] " + keyBinding.translationKey + " on key " + keyBinding.method_1429() + " in " + keyBinding.category);
		return keyBinding;
	}
}
