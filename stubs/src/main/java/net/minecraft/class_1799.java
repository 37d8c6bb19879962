// Stand-in for Minecraft's ItemStack: an item and its components.
package net.minecraft;

public record class_1799(class_1792 item, java.util.Map<class_9331<?>, Object> components) {
	public class_1799(class_1792 item) { this(item, new java.util.HashMap<>()); }
	public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }
	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }
}
