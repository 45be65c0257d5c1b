// Stand-in for Minecraft's GameOptions: the forward and sneak bindings and the auto-jump option.
package net.minecraft;

public class class_315 {
	public final class_304 field_1894 = new class_304("key.forward", 87, "key.categories.movement");
	public final class_304 field_1832 = new class_304("key.sneak", 340, "key.categories.movement");
	private final class_7172<Boolean> autoJump = new class_7172<>(false);

	public class_7172<Boolean> method_42423() {
		return autoJump;
	}
}
