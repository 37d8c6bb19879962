// Stand-in for Minecraft's StatusEffects and StatusEffect, collapsed.
package net.minecraft;

public enum class_1294 {
	field_5909, field_5901, field_5924, field_5898
}
