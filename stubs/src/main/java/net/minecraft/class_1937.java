// Stand-in for Minecraft's World: its blocks (air where unset), entities and the sounds played.
package net.minecraft;

public class class_1937 {
	public final boolean field_9236;
	public final java.util.Map<class_2338, class_2680> blocks = new java.util.HashMap<>();
	public final java.util.List<class_1297> entities = new java.util.ArrayList<>();
	public final java.util.List<class_3417> sounds = new java.util.ArrayList<>();
	public class_1937(boolean isClient) { field_9236 = isClient; }
	/**
	 * Only records the sound, whereas Minecraft plays it at that position to every player other
	 * than except.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category,
			float volume, float pitch) { sounds.add(sound); }
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }
	public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
	public <T extends class_1297> java.util.List<T> method_8390(Class<T> type, class_238 box,
			java.util.function.Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(entity -> box.contains(entity.method_19538())).filter(predicate).toList();
	}
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
