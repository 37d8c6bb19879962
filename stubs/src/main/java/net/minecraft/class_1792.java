// Stand-in for Minecraft's Item and Item.Settings: the item keeps its settings.
package net.minecraft;

public abstract class class_1792 {
	public final class_1793 settings;
	public class_1792(class_1793 settings) { this.settings = settings; }
	/**
	 * Abstract here, whereas Minecraft's Item supplies defaults for glint, the default stack and
	 * use.
	 */
	public abstract boolean method_7886(class_1799 stack);
	public abstract class_1799 method_7854();
	public abstract class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand);
	public static class class_1793 {
		public class_5321<class_1792> key;
		public int maxCount = 64;
		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
	}
}
