// Stand-in for Minecraft's ItemGroup and ItemGroup.Entries: the items added to a tab.
package net.minecraft;

public interface class_1761 {
	record class_7704(java.util.List<class_1792> items) {
		public void method_45421(class_1792 item) { items.add(item); }
	}
}
