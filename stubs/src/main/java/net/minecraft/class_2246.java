// Stand-in for Minecraft's Blocks and Block, collapsed.
package net.minecraft;

public enum class_2246 {
	field_10295(class_2680.ICE), field_10382(class_2680.WATER), field_10036(class_2680.FIRE);
	private final class_2680 defaultState;
	class_2246(class_2680 defaultState) { this.defaultState = defaultState; }
	public class_2680 method_9564() { return defaultState; }
}
