package obrenix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Optional;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GoatSpellcasterWandTest {
	static String log;
	static class_1761.class_7704 tools;
	static class_1792 wand;

	// The registry and events are static: the mod is loaded once, as the host loads it.
	@BeforeAll
	static void load() throws Exception {
		// The mod's initializers write their log lines to standard error, so it is redirected into
		// a buffer for the load and restored in finally, even when loading throws.
		var err = System.err;
		var captured = new java.io.ByteArrayOutputStream();
		System.setErr(new java.io.PrintStream(captured, true));
		try {
			tools = host.Game.load();
		} finally {
			System.setErr(err);
		}
		log = captured.toString();
		// The key must match the mod's namespace and path exactly; otherwise the registry map
		// gives null and every test fails on the wand.
		wand = class_7923.field_41178.entries.get(class_5321.method_29179(class_7924.field_41197,
				class_2960.method_60655("goat-spellcaster-wand-xqw3tafu", "obrenix")));
	}

	/**
	 * Standing at block centre (0.5, 64, 0.5) puts the feet in row y = 64, the row
	 * blocksAtFootLevel counts.
	 */
	static class_1657 player(class_1937 world) {
		var player = new class_1657();
		player.method_5814(0.5, 64, 0.5);
		player.stack = wand.method_7854();
		world.method_8649(player);
		return player;
	}

	/**
	 * The offset is only along x, so dx = 3 puts the mob at (3.5, 64, 0.5).
	 */
	static class_1309 mob(class_1937 world, double dx) {
		var mob = new class_1309();
		mob.method_5814(0.5 + dx, 64, 0.5);
		world.method_8649(mob);
		return mob;
	}

	/**
	 * The component hands out a copy, so changes to the result do nothing until they are written
	 * back.
	 */
	static class_2487 data(class_1799 stack) {
		return stack.method_58694(class_9334.field_49628).method_57461();
	}

	static class_1269 use(class_1937 world, class_1657 player, boolean sneaking) {
		// Set before use, because a sneaking use cycles the spell and a plain use casts it.
		player.sneaking = sneaking;
		return wand.method_7836(world, player, class_1268.field_5808);
	}

	// Writes the spell and the cast time into the stack's custom data, then right-clicks.
	static class_1269 cast(class_1937 world, class_1657 player, int spell, long lastCastTime) {
		var nbt = data(player.stack);
		nbt.method_10569("CurrentSpell", spell);
		nbt.method_10544("LastCastTime", lastCastTime);
		// The edited copy from data is stored as a new component; without this the spell and time
		// would never reach the stack.
		player.stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
		return use(world, player, false);
	}

	static long blocksAtFootLevel(class_1937 world, class_2680 state) {
		return world.blocks.entrySet().stream().filter(e -> e.getKey().y() == 64 && e.getValue() == state).count();
	}

	@Test
	void loadingTheEntrypointsRegistersTheWandAndLogsBoth() {
		assertInstanceOf(obrenix.item.GoatSpellcasterWandItem.class, wand);
		assertEquals(1, wand.settings.maxCount);
		assertTrue(log.contains("Initializing Goat Spellcaster Wand Mod!"), log);
		assertTrue(log.contains("Goat Spellcaster Wand Mod Client Initializer loaded."), log);
	}

	@Test
	void toolsTabGetsTheWand() {
		assertEquals(List.of(wand), tools.items());
	}

	@Test
	void newWandHoldsFireShotOffCooldownAndGlints() {
		var stack = wand.method_7854();
		// A fresh stack starts on spell 0 with time 0, so its first cast is already off cooldown.
		assertEquals(Optional.of(0), data(stack).method_10550("CurrentSpell"));
		assertEquals(Optional.of(0L), data(stack).method_10537("LastCastTime"));
		assertTrue(wand.method_7886(stack));
	}

	@Test
	void sneakClicksCycleThroughAllSpellsAndBack() {
		var world = new class_3218();
		var player = player(world);
		// Starting from spell 0, five sneak clicks step through spells 1 to 4 and then wrap back
		// to 0, Fire Shot.
		var names = List.of("Ice Shock", "Regeneration", "Water Spawn", "Fire Wave", "Fire Shot");
		for (var name : names)
			assertEquals(class_1269.field_5812, use(world, player, true));
		assertEquals(names.stream().map(name -> "\u00A76Spell changed to: \u00A7e" + name).toList(), player.messages);
		assertEquals(java.util.Collections.nCopies(5, class_3417.field_15119), world.sounds);
		assertEquals(Optional.of(0), data(player.stack).method_10550("CurrentSpell"));
	}

	@Test
	void castStoresItsTimeAndASecondWithinTenSecondsIsRefused() {
		var world = new class_3218();
		var player = player(world);
		// Taken before the cast, so the stored millisecond time must be at least this value.
		long before = System.currentTimeMillis();
		assertEquals(class_1269.field_5812, use(world, player, false));
		assertTrue(data(player.stack).method_10537("LastCastTime").get() >= before);
		assertEquals(class_1269.field_5814, use(world, player, false));
		assertEquals("\u00A7aCast: \u00A7eFire Shot", player.messages.get(0));
		// The count depends on how many milliseconds passed between the two uses, so both 9 and 10
		// are accepted.
		assertTrue(player.messages.get(1).matches("\u00A7cSpell on cooldown! (9|10) seconds remaining"), player.messages.get(1));
		assertEquals(List.of(class_3417.field_14858), world.sounds);
		assertEquals(2, world.entities.size());
		// A cast 9500 ms ago leaves 500 ms of the ten-second cooldown, which the message shows as
		// 1 second.
		assertEquals(class_1269.field_5814, cast(world, player, 0, System.currentTimeMillis() - 9500));
		assertEquals("\u00A7cSpell on cooldown! 1 seconds remaining", player.messages.get(2));
	}

	@Test
	void castInAClientWorldOnlyStoresTheCooldown() {
		var world = new class_1937(true);
		var player = player(world);
		var near = mob(world, 3);
		// Time 0 is long past the cooldown, so the cast is accepted; in a client world it stores
		// the new time but places, spawns and burns nothing.
		assertEquals(class_1269.field_5812, cast(world, player, 4, 0));
		assertTrue(data(player.stack).method_10537("LastCastTime").get() > 0);
		assertEquals(List.of(), player.messages);
		assertEquals(java.util.Map.of(), world.blocks);
		assertEquals(List.of(player, near), world.entities);
		assertEquals(0, near.fireSeconds);
	}

	@Test
	void unknownSpellIdReadsAsFireShot() {
		var world = new class_3218();
		cast(world, player(world), 99, 0);
		assertInstanceOf(class_1674.class, world.entities.get(1));
	}

	@Test
	void fireShotLaunchesAFireballFromTheEyes() {
		var world = new class_3218();
		var player = player(world);
		player.look = new class_243(0, 0.6, 0.8);
		cast(world, player, 0, 0);
		var fireball = (class_1674) world.entities.get(1);
		assertSame(player, fireball.owner);
		assertEquals(1, fireball.power);
		// Eye height is 64 + 1.62 = 65.62, and the velocity (0, 1.2, 1.6) is the look vector (0,
		// 0.6, 0.8) times 2.
		assertEquals("(0.5, 65.62, 0.5)", fireball.method_19538().toString());
		assertEquals("(0.0, 1.2, 1.6)", fireball.velocity.toString());
		assertEquals(20, world.particles.get(class_2398.field_11240));
	}

	@Test
	void iceShockSlowsMobsInTheBoxAndFreezesTheGround() {
		var world = new class_3218();
		var player = player(world);
		// The mob 3 blocks away is inside the search box, the one 20 away is outside it, and the
		// caster gets no effects.
		var near = mob(world, 3);
		var far = mob(world, 20);
		cast(world, player, 1, 0);
		assertEquals(List.of(new class_1293(class_1294.field_5909, 200, 3), new class_1293(class_1294.field_5901, 200, 2)),
				near.effects);
		assertEquals(List.of(), far.effects);
		assertEquals(List.of(), player.effects);
		assertEquals(13, blocksAtFootLevel(world, class_2680.ICE));
		// At (-0.5, -0.5) the feet are in block (-1, -1) rather than (0, 0), because the
		// coordinates are floored rather than truncated; the block checked below lies two steps
		// from (-1, -1) along x.
		player.method_5814(-0.5, 64, -0.5);
		cast(world, player, 1, 0);
		assertEquals(class_2680.ICE, world.method_8320(new class_2338(-3, 64, -1)));
	}

	@Test
	void regenerationStrengthensThePlayer() {
		var world = new class_3218();
		var player = player(world);
		cast(world, player, 2, 0);
		assertEquals(List.of(new class_1293(class_1294.field_5924, 600, 2), new class_1293(class_1294.field_5898, 600, 1)),
				player.effects);
	}

	@Test
	void waterSpawnFloodsThreeStepsAround() {
		var world = new class_3218();
		cast(world, player(world), 3, 0);
		assertEquals(25, blocksAtFootLevel(world, class_2680.WATER));
	}

	@Test
	void onlyReplaceableBlocksAreReplaced() {
		var world = new class_3218();
		var player = player(world);
		cast(world, player, 1, 0);
		cast(world, player, 3, 0);
		assertEquals(13, blocksAtFootLevel(world, class_2680.ICE));
		// Blocks are replaced only where the state is replaceable, and in the stub ICE is the only
		// state that is not. So the 13 iced blocks stay and 25 - 13 = 12 become water.
		assertEquals(12, blocksAtFootLevel(world, class_2680.WATER));
	}

	@Test
	void fireWaveRingsThePlayerWithFireAndBurnsMobsInTheBox() {
		var world = new class_3218();
		var player = player(world);
		var near = mob(world, 3);
		var far = mob(world, 20);
		cast(world, player, 4, 0);
		assertEquals(40, blocksAtFootLevel(world, class_2680.FIRE));
		assertEquals(10, near.fireSeconds);
		// 20 - 6 = 14, so the wave also deals 6 damage on top of the burn.
		assertEquals(14, near.health);
		assertEquals(0, far.fireSeconds);
		assertEquals(20, far.health);
		assertEquals(0, player.fireSeconds);
	}
}
