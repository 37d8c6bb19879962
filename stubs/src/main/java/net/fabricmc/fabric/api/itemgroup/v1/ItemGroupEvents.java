// Stand-in for Fabric API's ItemGroupEvents: one event per tab, whose listeners the host calls as it builds the tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.function.Consumer;

public final class ItemGroupEvents {
	private static final java.util.Map<net.minecraft.class_5321<net.minecraft.class_1761>, Event> EVENTS = new java.util.HashMap<>();

	public record Event(java.util.List<Consumer<net.minecraft.class_1761.class_7704>> listeners) {
		public void register(Consumer<net.minecraft.class_1761.class_7704> listener) { listeners.add(listener); }
	}

	public static Event modifyEntriesEvent(net.minecraft.class_5321<net.minecraft.class_1761> group) {
		return EVENTS.computeIfAbsent(group, key -> new Event(new java.util.ArrayList<>()));
	}
}
