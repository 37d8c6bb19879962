// Stand-in for Minecraft's BlockState, one state a block.
package net.minecraft;

public enum class_2680 {
	AIR, ICE, WATER, FIRE;
	public boolean method_45474() { return this != ICE; }
}
