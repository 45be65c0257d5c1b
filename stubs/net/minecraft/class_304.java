// Stand-in for Minecraft's KeyBinding: counts presses, knows whether it is held, and is found by its key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
	private static final Map<Integer, class_304> BY_KEY = new HashMap<>();
	public final String translationKey;
	public final String category;
	private final int key;
	private int timesPressed;
	private boolean pressed;

	public class_304(String translationKey, int key, String category) {
		this.translationKey = translationKey;
		this.key = key;
		this.category = category;
		BY_KEY.put(key, this);
	}

	/** True once for each press since it was last asked. */
	public boolean method_1436() {
		if (timesPressed == 0) {
			return false;
		}
		timesPressed--;
		return true;
	}

	public boolean method_1434() {
		return pressed;
	}

	public int method_1429() {
		return key;
	}

	/** Counts one press of the binding on this key. */
	public static void onKeyPressed(int key) {
		class_304 binding = BY_KEY.get(key);
		if (binding != null) {
			binding.timesPressed++;
		}
	}

	/** Holds or lets go the binding on this key, without counting a press. */
	public static void method_1416(int key, boolean pressed) {
		class_304 binding = BY_KEY.get(key);
		if (binding != null) {
			binding.pressed = pressed;
		}
	}
}
