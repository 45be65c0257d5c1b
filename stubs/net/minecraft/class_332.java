// Stand-in for Minecraft's DrawContext (a renderer): says what it draws, after looking for the sprite on the class path.
package net.minecraft;

public class class_332 {
	public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
		String path = "assets/" + sprite.namespace() + "/textures/gui/sprites/" + sprite.path() + ".png";
		if (getClass().getResource("/" + path) == null) {
			System.out.println("[hud] missing sprite " + path);
		} else {
			System.out.println("[hud] " + sprite + " at (" + x + ", " + y + ") " + width + "x" + height);
		}
	}
}
