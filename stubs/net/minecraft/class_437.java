// Stand-in for Minecraft's Screen: any open screen.
package net.minecraft;

public class class_437 {
}
