// Stand-in for Minecraft's ServerWorld: a server world that counts the particles spawned.
package net.minecraft;

public class class_3218 extends class_1937 {
	public final java.util.Map<class_2398, Integer> particles = new java.util.EnumMap<>(class_2398.class);
	public class_3218() { super(false); }
	public void method_65096(class_2398 type, double x, double y, double z, int count, double dx, double dy,
			double dz, double speed) { particles.merge(type, count, Integer::sum); }
}
