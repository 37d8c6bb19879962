package obrenix;

import obrenix.item.GoatSpellcasterWandItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoatSpellcasterWand implements ModInitializer {
	/**
	 * This id is the logger name and the namespace of the wand's registry id, so changing it
	 * changes the id the item is registered under.
	 */
	public static final String MOD_ID = "goat-spellcaster-wand-xqw3tafu";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// The wand item, set during initialization.
	public static net.minecraft.class_1792 WAND_ITEM;

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Initializing Goat Spellcaster Wand Mod!");

		// Create the registry key for the item from its namespace:path identifier
		// (i.e. goat-spellcaster-wand-xqw3tafu:obrenix).
		net.minecraft.class_2960 itemId = net.minecraft.class_2960.method_60655(MOD_ID, "obrenix");
		// The same key goes into the settings and into the registration call, so both refer to one
		// item id.
		net.minecraft.class_5321<net.minecraft.class_1792> itemKey = net.minecraft.class_5321.method_29179(net.minecraft.class_7924.field_41197, itemId);

		// Register the item with a maximum stack size of 1.
		WAND_ITEM = registerItem(itemKey,
				settings -> new GoatSpellcasterWandItem(settings.method_7889(1)),
				new net.minecraft.class_1792.class_1793().method_63686(itemKey).method_7889(1));

		// Add the item to the Tools creative tab
		ItemGroupEvents.modifyEntriesEvent(net.minecraft.class_7706.field_41060).register(entries -> {
			// WAND_ITEM is read when the event fires, not when the lambda is registered; by then
			// the registration above has set it.
			entries.method_45421(WAND_ITEM);
		});
	}

	/**
	 * Helper method to register an item: attaches the registry key to the
	 * settings, builds the item through the factory and registers it.
	 */
	private static <T extends net.minecraft.class_1792> T registerItem(
			net.minecraft.class_5321<net.minecraft.class_1792> key,
			java.util.function.Function<net.minecraft.class_1792.class_1793, T> itemFactory,
			net.minecraft.class_1792.class_1793 settings) {
		// Ensure the settings include the key
		net.minecraft.class_1792.class_1793 finalSettings = settings.method_63686(key);

		// Create the item instance
		T item = itemFactory.apply(finalSettings);

		// Register it
		return net.minecraft.class_2378.method_39197(net.minecraft.class_7923.field_41178, key, item);
	}
}
