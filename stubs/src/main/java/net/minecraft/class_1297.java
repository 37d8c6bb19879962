// Stand-in for Minecraft's Entity: position, velocity and seconds on fire.
package net.minecraft;

public class class_1297 {
	public class_243 pos = new class_243(0, 0, 0), velocity = pos;
	public float fireSeconds;
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public class_243 method_19538() { return pos; }
	public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	/**
	 * Always true here, whereas Minecraft's Entity reports false once the entity is removed.
	 */
	public boolean method_5805() { return true; }
	public void method_5639(float seconds) { fireSeconds = seconds; }
}
