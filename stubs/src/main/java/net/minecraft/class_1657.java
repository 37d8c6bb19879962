// Stand-in for Minecraft's PlayerEntity: the stack in hand, sneaking, a look direction and the messages sent.
package net.minecraft;

public class class_1657 extends class_1309 {
	public class_1799 stack;
	public boolean sneaking;
	public class_243 look = new class_243(1, 0, 0);
	public final java.util.List<String> messages = new java.util.ArrayList<>();
	public class_1799 method_5998(class_1268 hand) { return stack; }
	public boolean method_5715() { return sneaking; }
	public void method_7353(class_2561 text, boolean overlay) { messages.add(text.string()); }
	/**
	 * Stays 1.62 when sneaking, unlike Minecraft.
	 */
	public double method_23320() { return method_23318() + 1.62; }
	public class_243 method_5720() { return look; }
}
