/*
 * Drives the mod end to end through the stub host and checks what it prints. Each game test calls
 * start, which clears the event callbacks, sets up the config file, redirects standard output into
 * out and runs the entrypoints. It then calls ticks, which plays one tick per string and returns
 * the printed text. Host prints the tick line last, so chat, action-bar and HUD lines come before
 * the tick line they belong to. The last two tests use ObjectProperty and IndicatorPosition
 * directly, without the host.
 */
package org.op;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.loader.Host;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;
import org.op.listeners.ChatMessageObserver;
import org.op.listeners.IndicatorPosition;
import org.op.listeners.ToastObserver;
import org.op.listeners.ToggleObserver;
import org.op.observer.BooleanProperty;
import org.op.observer.ObjectProperty;
import org.op.observer.Observer;

/**
 * Plays the game through the stand-in host: its start calls the mod's entrypoints, and each tick
 * runs the END_CLIENT_TICK callbacks and one HUD frame.
 */
class AutoSprintTest {
	/**
	 * Relative to the working directory, where the serializer stub keeps config/<name>.json.
	 */
	private static final Path CONFIG = Path.of("config", "autosprint.json");
	/**
	 * The tail of a tick line while auto-sprint is fully off.
	 */
	private static final String OFF = "sprinting=false forward=released autoJump=false\n";
	/**
	 * Receives everything printed after start; JUnit makes a new instance for each test method, so
	 * each test gets an empty buffer.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** A new game start with this config file, or none: the last game's callbacks go, as with a new process. */
	private void start(String config) throws Exception {
		// Event keeps its callbacks in a private list; without clearing it, every earlier start's
		// callbacks would still run on each tick.
		Field listeners = Event.class.getDeclaredField("listeners");
		listeners.setAccessible(true);
		((List<?>) listeners.get(ClientTickEvents.END_CLIENT_TICK)).clear();
		((List<?>) listeners.get(HudRenderCallback.EVENT)).clear();
		// With no file, the serializer stub writes the defaults, which is what start(null) relies
		// on.
		Files.deleteIfExists(CONFIG);
		if (config != null) {
			Files.createDirectories(CONFIG.getParent());
			Files.writeString(CONFIG, config);
		}
		System.setOut(new PrintStream(out, true));
		Host.start();
	}

	/** Plays one tick a line and returns what the game showed. */
	private String ticks(String... lines) {
		// Drops anything printed during start or earlier ticks, so only these ticks are compared.
		out.reset();
		for (String line : lines) {
			Host.tick(line);
		}
		return out.toString();
	}

	@Test
	void firstStartWritesDefaultsAndTheFileDecidesWhatIsAttached() throws Exception {
		start(null);
		String written = Files.readString(CONFIG);
		assertTrue(written.contains("\"showChatMessage\": false") && written.contains("\"indicatorPosition\": \"HOTBAR_RIGHT\""), written);
		start("{\"showChatMessage\": true, \"showIcon\": false}");
		// No HUD line appears because showIcon is false.
		assertEquals("[chat] AutoSprint enabled\ntick 1: sprinting=false forward=held autoJump=false\n", ticks("toggle"));
	}

	@Test
	void toggleKeyHoldsForwardAndSprintsUntilPressedAgain() throws Exception {
		start("{\"showIcon\": false}");
		// Host clears sprinting only when forward is not held at the start of the tick. In tick 1
		// forward is not yet held, so sprinting stays false. In tick 4 forward is still held at
		// that check, so sprinting shows true beside the release. Tick 5 clears it.
		assertEquals("tick 1: sprinting=false forward=held autoJump=false\n"
			+ "tick 2: sprinting=true forward=held autoJump=false\n"
			+ "tick 3: sprinting=true forward=held autoJump=false\n"
			+ "tick 4: sprinting=true forward=released autoJump=false\n"
			+ "tick 5: " + OFF, ticks("toggle", "", "", "toggle", ""));
		start("{\"enabled\": false, \"showIcon\": false}");
		// With enabled false, the toggle press changes nothing.
		assertEquals("tick 1: " + OFF + "tick 2: " + OFF, ticks("toggle", ""));
	}

	@Test
	void whileForwardIsHeldAndOffToggleAndRepeatedOffLeaveItAlone() throws Exception {
		start(null);
		class_304.method_1416(87, true);	// The player holds W down.
		// W stays held through both ticks, because Host only lets go of the keys it pressed
		// itself. The toggle turns nothing on, and the pause leaves W held.
		assertEquals("tick 1: sprinting=false forward=held autoJump=false\n"
			+ "tick 2: sprinting=false forward=held autoJump=false\n", ticks("toggle", "pause"));
	}

	@Test
	void sneakForwardPauseAndScreensTurnItOffAlsoInTheToggleTick() throws Exception {
		start("{\"showIcon\": false}");
		for (String off : List.of("sneak", "forward", "pause", "screen")) {
			// Each off-word comes either a tick after the toggle or in the same tick. The "resume
			// close" tick clears the pause and the screen, so the next round starts from a running
			// game with no screen.
			assertTrue(ticks("toggle", "", off, "resume close").endsWith(OFF), off);
			assertTrue(ticks("toggle " + off, "resume close").endsWith(OFF), off);
		}
	}

	@Test
	void chatAndActionBarTellEachChangeOnce() throws Exception {
		start("{\"showChatMessage\": true, \"showToast\": true, \"showIcon\": false}");
		// The pause after the second toggle finds it already off and tells nothing.
		assertEquals(List.of("[chat] AutoSprint enabled", "[action bar] AutoSprint enabled",
				"[chat] AutoSprint disabled", "[action bar] AutoSprint disabled"),
			ticks("toggle", "toggle", "pause").lines().filter(line -> !line.startsWith("tick")).toList());
	}

	@Test
	void iconIsDrawnEachFrameWhileOn() throws Exception {
		start(null);
		String icon = "[hud] autosprint:icon at (311, 220) 16x16";
		// Four ticks give two icons, from ticks 1 and 2. The toggle in tick 3 turns it off before
		// that tick's HUD frame. (311, 220) is HOTBAR_RIGHT, as in the last test.
		assertEquals(List.of(icon, icon), ticks("toggle", "", "toggle", "").lines().filter(line -> line.startsWith("[hud]")).toList());
	}

	@Test
	void autoJumpFollowsAutoSprint() throws Exception {
		start("{\"autoJumpDuringSprint\": true, \"showIcon\": false}");
		// In tick 2 the sneak turns it off, but forward was still held when Host checked it, so
		// sprinting stays true on that line.
		assertEquals("tick 1: sprinting=false forward=held autoJump=true\n"
			+ "tick 2: sprinting=true forward=released autoJump=false\n", ticks("toggle", "sneak"));
	}

	@Test
	void loadAndSaveAttachAndDetachLiveAndMoveTheIcon() throws Exception {
		start(null);
		// Written after start, so the holder keeps its old values until the reload word calls
		// load.
		Files.writeString(CONFIG, "{\"showChatMessage\": true, \"indicatorPosition\": \"TOP_LEFT\"}");
		// Host loads before pressing keys, so the chat message and the TOP_LEFT position already
		// apply in this same tick.
		assertEquals("[chat] AutoSprint enabled\n[hud] autosprint:icon at (10, 10) 16x16\n"
			+ "tick 1: sprinting=false forward=held autoJump=false\n", ticks("reload toggle"));
		// Turns it off again, so tick 3's toggle turns it back on.
		ticks("toggle");
		ConfigHolder<AutoSprintConfig> holder = AutoConfig.getConfigHolder(AutoSprintConfig.class);
		// Saving with the in-memory config changed tells the save listeners, so the next toggle
		// shows neither chat nor icon.
		holder.getConfig().showChatMessage = false;
		holder.getConfig().showIcon = false;
		holder.save();
		assertEquals("tick 3: sprinting=false forward=held autoJump=false\n", ticks("toggle"));
		assertTrue(Files.readString(CONFIG).contains("\"showIcon\": false"));
	}

	@Test
	void withNoPlayerTicksAndObserversDoNothing() throws Exception {
		start("{\"showChatMessage\": true, \"showToast\": true}");
		ticks("toggle");
		class_310.method_1551().field_1724 = null;
		// Drops tick 1's output so only the calls below are checked.
		out.reset();
		new ChatMessageObserver().update(true, false);
		new ToastObserver().update(true, false);
		new ToggleObserver(new BooleanProperty(true)).update(true, false);
		Host.tick("sneak pause");
		// sprinting prints false for a null player, and forward stays held because sneak and pause
		// change nothing without one. No observer printed anything.
		assertEquals("tick 2: sprinting=false forward=held autoJump=false\n", out.toString());
	}

	@Test
	void propertyTellsEachAttachedObserverOnceOfEverySet() {
		ObjectProperty<String> property = new ObjectProperty<>("a");
		List<String> told = new ArrayList<>();
		Observer<String> observer = (oldValue, newValue) -> told.add(oldValue + ">" + newValue);
		property.addObserver(observer);
		property.addObserver(observer);
		property.set("b");
		property.set("b");
		property.notifyObservers();
		property.removeObserver(observer);
		property.set("c");
		// a>b and b>b come from the two sets, and b>b again from notifyObservers. The observer
		// added twice is told once each time, and c is never told after removal.
		assertEquals(List.of("a>b", "b>b", "b>b"), told);
		assertEquals("c", property.get());
	}

	@Test
	void indicatorCornersKeepTheirMarginsAt427By240() {
		// Indexed by ordinal, so the rows follow the enum's declared order. 401 and 214 are 427
		// and 240 less the 16-pixel icon and a margin of 10.
		int[][] expected = {{10, 10}, {401, 10}, {401, 214}, {10, 214}, {311, 220}, {99, 220}};
		for (IndicatorPosition position : IndicatorPosition.values()) {
			int[] xy = expected[position.ordinal()];
			assertEquals(xy[0], position.getPosition(427, 240).x, position.name());
			assertEquals(xy[1], position.getPosition(427, 240).y, position.name());
		}
	}
}
