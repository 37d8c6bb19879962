// Stand-in for Minecraft's LivingEntity: health and status effects.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20;
	public final java.util.List<class_1293> effects = new java.util.ArrayList<>();
	public boolean method_6092(class_1293 effect) { return effects.add(effect); }
	/**
	 * Takes the full amount off health, whereas Minecraft first applies armor, resistances and the
	 * hurt cooldown.
	 */
	public void method_64397(class_3218 world, class_8109 source, float amount) { health = Math.max(0, health - amount); }
	public class_8109 method_48923() { return class_8109.GENERIC; }
	@Override
	public boolean method_5805() { return health > 0; }
}
