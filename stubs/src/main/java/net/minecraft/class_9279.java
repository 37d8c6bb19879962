// Stand-in for Minecraft's NbtComponent: keeps a copy of its compound and hands out copies.
package net.minecraft;

public final class class_9279 {
	private final class_2487 nbt = new class_2487();
	private class_9279(class_2487 source) { nbt.values.putAll(source.values); }
	public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt); }
	public class_2487 method_57461() { return new class_9279(nbt).nbt; }
}
