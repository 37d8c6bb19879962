// Stand-in for the game and Fabric Loader: loads the mod as fabric.mod.json says and lets a player use the wand.
package host;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Game {
	// Calls the main, then the client entrypoints, and returns the Tools tab as their listeners filled it.
	public static class_1761.class_7704 load() throws Exception {
		var entrypoints = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(
				Game.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		// Each entry is treated as a plain class name and built with its no-argument constructor,
		// and the client list always runs. Fabric Loader also accepts entries that use language
		// adapters, and it runs client entrypoints only on a client.
		for (var name : entrypoints.getAsJsonArray("main"))
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		for (var name : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		var tools = new class_1761.class_7704(new java.util.ArrayList<>());
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners().forEach(listener -> listener.accept(tools));
		return tools;
	}

	public static void main(String[] args) throws Exception {
		var tools = load();
		tools.items().forEach(item -> System.out.println("Tools tab: " + item.settings.key.id() + ", max stack " + item.settings.maxCount));
		var world = new class_3218();
		var player = new class_1657();
		player.method_5814(0.5, 64, 0.5);
		player.stack = tools.items().get(0).method_7854();
		world.method_8649(player);
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("mob")) {
				var mob = new class_1309();
				mob.method_5814(0.5 + Double.parseDouble(args[++i]), 64, 0.5 + Double.parseDouble(args[++i]));
				world.method_8649(mob);
			} else if (args[i].equals("wait")) {
				Thread.sleep((long) (Double.parseDouble(args[++i]) * 1000));
			} else {
				player.sneaking = args[i].equals("sneak");
				System.out.println("> " + args[i] + ": " + player.stack.item().method_7836(world, player, class_1268.field_5808)
						+ ", messages " + player.messages.toString().replaceAll("\u00A7.", "") + ", sounds " + world.sounds
						+ ", particles " + world.particles + ", blocks " + world.blocks.values().stream().collect(
								java.util.stream.Collectors.groupingBy(state -> state, java.util.stream.Collectors.counting())));
				for (var entity : world.entities)
					System.out.println("  " + entity.getClass().getSimpleName() + " at " + entity.method_19538() + ", on fire "
							+ entity.fireSeconds + (entity instanceof class_1309 living ? ", health " + living.health + ", effects " + living.effects : ""));
				player.messages.clear();
				world.sounds.clear();
				world.particles.clear();
			}
		}
	}
}
