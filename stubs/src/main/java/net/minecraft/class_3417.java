// Stand-in for Minecraft's SoundEvents and SoundEvent, collapsed.
package net.minecraft;

public enum class_3417 {
	field_15119, field_14858
}
