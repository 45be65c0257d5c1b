// Stand-in for Fabric Loader and the game loop: calls the mod's entrypoints from fabric.mod.json, joins a
// world, then plays one client tick for each line read from standard input.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_746;
import org.op.AutoSprintConfig;

public final class Host {
	// The keys bound to each word by default: the toggle key, W and left shift.
	private static final Map<String, Integer> KEYS = Map.of("toggle", 96, "forward", 87, "sneak", 340);
	private static class_310 client;
	private static int ticks;

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null; ) {
			tick(line);
		}
	}

	/** Calls each "main" entrypoint, then each "client" one, as the loader does; then a world is joined. */
	public static void start() throws Exception {
		client = new class_310();
		ticks = 0;
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		client.field_1724 = new class_746();
	}

	private static Object create(JsonElement className) throws ReflectiveOperationException {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}

	/** One client tick: the line's keys are pressed and held during it, then one HUD frame is drawn. */
	public static void tick(String line) {
		List<Integer> pressed = new ArrayList<>();
		boolean reload = false;
		for (String word : line.trim().split("\\s+")) {
			switch (word) {
				case "toggle", "forward", "sneak" -> pressed.add(KEYS.get(word));
				case "pause" -> client.paused = true;
				case "resume" -> client.paused = false;
				case "screen" -> client.field_1755 = new class_437();
				case "close" -> client.field_1755 = null;
				case "reload" -> reload = true;
				case "" -> { }
				default -> System.out.println("unknown word: " + word);
			}
		}
		if (reload) {
			AutoConfig.getConfigHolder(AutoSprintConfig.class).load();
		}
		for (int key : pressed) {
			class_304.onKeyPressed(key);
			class_304.method_1416(key, true);
		}
		class_746 player = client.field_1724;
		class_304 forward = client.field_1690.field_1894;
		if (player != null && !forward.method_1434()) {
			player.method_5728(false);
		}
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), 1f);
		for (int key : pressed) {
			class_304.method_1416(key, false);
		}
		System.out.println("tick " + ++ticks + ": sprinting=" + (player != null && player.sprinting)
			+ " forward=" + (forward.method_1434() ? "held" : "released")
			+ " autoJump=" + client.field_1690.method_42423().method_41753());
	}
}
