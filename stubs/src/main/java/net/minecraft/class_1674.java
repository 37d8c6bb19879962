// Stand-in for Minecraft's FireballEntity.
package net.minecraft;

public class class_1674 extends class_1297 {
	public final class_1309 owner;
	public final int power;
	/**
	 * The world is ignored and the position stays at the origin, whereas Minecraft's constructor
	 * places the fireball at its owner.
	 */
	public class_1674(class_1937 world, class_1309 owner, class_243 velocity, int power) {
		this.owner = owner;
		this.power = power;
		method_18799(velocity);
	}
}
