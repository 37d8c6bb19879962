// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

public final class class_2487 {
	final java.util.Map<String, Object> values = new java.util.HashMap<>();
	public void method_10569(String key, int value) { values.put(key, value); }
	public void method_10544(String key, long value) { values.put(key, value); }
	public java.util.Optional<Integer> method_10550(String key) { return java.util.Optional.ofNullable((Integer) values.get(key)); }
	public java.util.Optional<Long> method_10537(String key) { return java.util.Optional.ofNullable((Long) values.get(key)); }
}
