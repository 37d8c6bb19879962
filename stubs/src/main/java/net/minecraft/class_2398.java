// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public enum class_2398 {
	field_11240, field_28013, field_11201, field_11202
}
