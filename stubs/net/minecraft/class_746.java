// Stand-in for Minecraft's ClientPlayerEntity: whether it sprints, and lines shown in chat or on the action bar.
package net.minecraft;

public class class_746 {
	public boolean sprinting;

	public void method_5728(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public void method_43496(class_2561 message) {
		method_7353(message, false);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println((overlay ? "[action bar] " : "[chat] ") + message);
	}
}
