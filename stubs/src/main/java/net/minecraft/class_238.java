// Stand-in for Minecraft's Box: dx by dy by dz around a centre.
package net.minecraft;

public record class_238(class_243 center, double dx, double dy, double dz) {
	public static class_238 method_30048(class_243 center, double dx, double dy, double dz) {
		return new class_238(center, dx, dy, dz);
	}
	/**
	 * Max inclusive, unlike Minecraft's Box.
	 */
	public boolean contains(class_243 pos) {
		return Math.abs(pos.field_1352 - center.field_1352) <= dx / 2 && Math.abs(pos.field_1351 - center.field_1351) <= dy / 2
				&& Math.abs(pos.field_1350 - center.field_1350) <= dz / 2;
	}
}
