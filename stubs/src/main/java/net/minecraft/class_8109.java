// Stand-in for Minecraft's DamageSources and DamageSource, collapsed: the sources are its constants.
package net.minecraft;

public enum class_8109 {
	GENERIC;
	public class_8109 method_48831() { return GENERIC; }
}
