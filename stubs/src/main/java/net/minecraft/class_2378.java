// Stand-in for Minecraft's Registry: entries by key.
package net.minecraft;

public final class class_2378<T> {
	public final java.util.Map<class_5321<T>, T> entries = new java.util.LinkedHashMap<>();
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		// Overwrites duplicates; Minecraft throws.
		registry.entries.put(key, entry);
		return entry;
	}
}
