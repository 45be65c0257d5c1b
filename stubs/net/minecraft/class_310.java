// Stand-in for Minecraft's client (MinecraftClient): the running instance, its player (null while no
// world is joined), options, open screen (null when none), pause state and window.
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public final class_315 field_1690 = new class_315();
	public class_437 field_1755;
	public boolean paused;
	// A 1280x720 window at GUI scale 3.
	private final class_1041 window = new class_1041(427, 240);

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public boolean method_1493() {
		return paused;
	}

	public class_1041 method_22683() {
		return window;
	}
}
