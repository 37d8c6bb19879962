/*
 * Implements a wand item whose stack keeps a selected spell id and a last-cast time in an NBT
 * compound held in a stack component. Sneak-use cycles the spell through SpellType, while plain
 * use checks a 10-second wall-clock cooldown, runs one of five cast methods on the server side and
 * then stamps the new time. Every read goes through getNbt, which seeds missing data with spell 0
 * and time 0. Each change is saved by editing the compound and then setting the component on the
 * stack again with method_57379.
 */
package obrenix.item;

public class GoatSpellcasterWandItem extends net.minecraft.class_1792 {
	private static final String SPELL_KEY = "CurrentSpell";
	private static final String COOLDOWN_KEY = "LastCastTime";
	/**
	 * Compared against System.currentTimeMillis, so the cooldown counts real elapsed milliseconds,
	 * not game ticks.
	 */
	private static final long COOLDOWN_DURATION = 10000; // 10 seconds in milliseconds

	// Spell types
	public enum SpellType {
		/**
		 * These ids are stored on the stack and must stay 0 to n-1 with no gaps, because next()
		 * wraps by the value count and looks the result up with fromId.
		 */
		FIRE_SHOT("Fire Shot", 0),
		ICE_SHOCK("Ice Shock", 1),
		REGENERATION("Regeneration", 2),
		WATER_SPAWN("Water Spawn", 3),
		FIRE_WAVE("Fire Wave", 4);

		private final String name;
		private final int id;

		SpellType(String name, int id) {
			this.name = name;
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public int getId() {
			return id;
		}

		/**
		 * Linear scan over the values; an id that matches none, such as a stored 7, falls back to
		 * FIRE_SHOT instead of failing.
		 */
		public static SpellType fromId(int id) {
			for (SpellType spell : values()) {
				if (spell.id == id) {
					return spell;
				}
			}
			return FIRE_SHOT; // default
		}

		/**
		 * Wraps around: FIRE_WAVE has id 4, (4 + 1) % 5 = 0, which gives FIRE_SHOT.
		 */
		public SpellType next() {
			int nextId = (this.id + 1) % values().length;
			return fromId(nextId);
		}
	}

	public GoatSpellcasterWandItem(net.minecraft.class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(net.minecraft.class_1799 stack) {
		return true; // Always glows slightly
	}

	/**
	 * Seeds the same values getNbt writes, spell 0 and last cast 0, so a fresh wand starts on Fire
	 * Shot with no cooldown.
	 */
	@Override
	public net.minecraft.class_1799 method_7854() {
		net.minecraft.class_1799 stack = new net.minecraft.class_1799(this);
		net.minecraft.class_2487 nbt = new net.minecraft.class_2487();
		nbt.method_10569(SPELL_KEY, SpellType.FIRE_SHOT.getId());
		nbt.method_10544(COOLDOWN_KEY, 0L);
		stack.method_57379(net.minecraft.class_9334.field_49628,
				net.minecraft.class_9279.method_57456(nbt));
		return stack;
	}

	@Override
	public net.minecraft.class_1269 method_7836(net.minecraft.class_1937 world, net.minecraft.class_1657 player,
			net.minecraft.class_1268 hand) {
		// Reading through getNbt also writes the seeded component onto a stack that lacks one.
		net.minecraft.class_1799 stack = player.method_5998(hand);
		net.minecraft.class_2487 nbt = getNbt(stack);

		if (player.method_5715()) {
			// Sneaking + Right-click: Change spell
			SpellType currentSpell = getCurrentSpell(nbt);
			SpellType nextSpell = currentSpell.next();
			// Only the spell id changes; the stored cast time is kept, so switching spells neither
			// resets nor clears a running cooldown.
			nbt.method_10569(SPELL_KEY, nextSpell.getId());
			stack.method_57379(net.minecraft.class_9334.field_49628,
					net.minecraft.class_9279.method_57456(nbt));

			// Sound effect
			world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
					net.minecraft.class_3417.field_15119, net.minecraft.class_3419.field_15248, 0.8f, 1.0f);

			// The chat text is sent only when field_9236 is false, so it goes out from one side,
			// while the sound call runs on both.
			if (!world.field_9236) {
				player.method_7353(
						net.minecraft.class_2561.method_30163("\u00A76Spell changed to: \u00A7e" + nextSpell.getName()),
						true);
			}

			return net.minecraft.class_1269.field_5812;
		} else {
			// Normal right-click: Cast spell
			if (isOnCooldown(nbt)) {
				if (!world.field_9236) {
					// Rounds up to whole seconds: cast at t and now t + 8500 gives (10000 - 8500 +
					// 999) / 1000 = 2499 / 1000 = 2.
					long remainingTime = (getLastCastTime(nbt) + COOLDOWN_DURATION - System.currentTimeMillis()
							+ 999) / 1000;
					player.method_7353(
							net.minecraft.class_2561.method_30163(
									"\u00A7cSpell on cooldown! " + remainingTime + " seconds remaining"),
							true);
				}
				return net.minecraft.class_1269.field_5814;
			}

			SpellType spell = getCurrentSpell(nbt);
			// When field_9236 is set, castSpell returns true without effects, so both sides stamp
			// the cooldown and play the sound but only the other side spawns anything.
			boolean success = castSpell(world, player, spell);
			if (success) {
				// The time is stored on this stack, so the cooldown belongs to the wand stack
				// rather than to the player.
				nbt.method_10544(COOLDOWN_KEY, System.currentTimeMillis());
				stack.method_57379(net.minecraft.class_9334.field_49628,
						net.minecraft.class_9279.method_57456(nbt));

				// Sound effect for successful cast
				world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
						net.minecraft.class_3417.field_14858, net.minecraft.class_3419.field_15248, 1.0f, 1.0f);

				if (!world.field_9236) {
					player.method_7353(
							net.minecraft.class_2561.method_30163("\u00A7aCast: \u00A7e" + spell.getName()),
							true);
				}

				return net.minecraft.class_1269.field_5812;
			}

			return net.minecraft.class_1269.field_5814;
		}
	}

	/**
	 * With no component, writes a seeded compound to the stack and returns it; otherwise returns
	 * the compound from the existing component, which callers edit and store back.
	 */
	private net.minecraft.class_2487 getNbt(net.minecraft.class_1799 stack) {
		net.minecraft.class_9279 component = stack
				.method_58694(net.minecraft.class_9334.field_49628);
		if (component == null) {
			net.minecraft.class_2487 nbt = new net.minecraft.class_2487();
			nbt.method_10569(SPELL_KEY, SpellType.FIRE_SHOT.getId());
			nbt.method_10544(COOLDOWN_KEY, 0L);
			stack.method_57379(net.minecraft.class_9334.field_49628,
					net.minecraft.class_9279.method_57456(nbt));
			return nbt;
		}
		return component.method_57461();
	}

	private SpellType getCurrentSpell(net.minecraft.class_2487 nbt) {
		// A missing key falls back to FIRE_SHOT's id; a present but unknown id is mapped by
		// fromId.
		return SpellType.fromId(nbt.method_10550(SPELL_KEY).orElse(SpellType.FIRE_SHOT.getId()));
	}

	private long getLastCastTime(net.minecraft.class_2487 nbt) {
		return nbt.method_10537(COOLDOWN_KEY).orElse(0L);
	}

	private boolean isOnCooldown(net.minecraft.class_2487 nbt) {
		long lastCast = getLastCastTime(nbt);
		// A stored 0 makes the difference far larger than 10000, so a new wand is never on
		// cooldown.
		return (System.currentTimeMillis() - lastCast) < COOLDOWN_DURATION;
	}

	private boolean castSpell(net.minecraft.class_1937 world, net.minecraft.class_1657 player,
			SpellType spell) {
		if (world.field_9236) {
			return true;
		}

		// Reached only when field_9236 is false, the case the code treats as the server world.
		net.minecraft.class_3218 serverWorld = (net.minecraft.class_3218) world;

		switch (spell) {
			case FIRE_SHOT:
				castFireShot(serverWorld, player);
				break;
			case ICE_SHOCK:
				castIceShock(serverWorld, player);
				break;
			case REGENERATION:
				castRegeneration(serverWorld, player);
				break;
			case WATER_SPAWN:
				castWaterSpawn(serverWorld, player);
				break;
			case FIRE_WAVE:
				castFireWave(serverWorld, player);
				break;
		}

		return true;
	}

	private void castFireShot(net.minecraft.class_3218 world, net.minecraft.class_1657 player) {
		// Built with the look vector scaled by 2, then moved to the player's x, method_23320
		// height and z, and given that same scaled vector as velocity before it is added to the
		// world.
		net.minecraft.class_1674 fireball = new net.minecraft.class_1674(world, player,
				player.method_5720().method_1021(2.0),
				1);
		fireball.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
		fireball.method_18799(player.method_5720().method_1021(2.0));
		world.method_8649(fireball);

		// Particle effect
		world.method_65096(net.minecraft.class_2398.field_11240, player.method_23317(),
				player.method_23320(), player.method_23321(), 20, 0.3, 0.3, 0.3, 0.1);
	}

	private void castIceShock(net.minecraft.class_3218 world, net.minecraft.class_1657 player) {
		net.minecraft.class_243 playerPos = player.method_19538();

		// Get entities in radius
		net.minecraft.class_238 searchBox = net.minecraft.class_238.method_30048(playerPos, 10.0, 10.0, 10.0);
		// The filter drops the caster and keeps only entities for which method_5805 holds, so the
		// player is never hit by their own spell.
		java.util.List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
				searchBox,
				e -> e != player && e.method_5805());

		for (net.minecraft.class_1309 entity : entities) {
			// Apply slowness and mining fatigue
			entity.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5909, 200, 3));
			entity.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5901, 200, 2));
		}

		// Create ice blocks
		for (int x = -2; x <= 2; x++) {
			for (int z = -2; z <= 2; z++) {
				// Manhattan distance of at most 2 gives a diamond of 1 + 3 + 5 + 3 + 1 = 13 blocks
				// at the player's floored feet height.
				if (Math.abs(x) + Math.abs(z) <= 2) {
					net.minecraft.class_2338 pos = new net.minecraft.class_2338((int) Math.floor(playerPos.field_1352) + x,
							(int) Math.floor(playerPos.field_1351),
							(int) Math.floor(playerPos.field_1350) + z);
					// Only positions where method_45474 holds are replaced; any block failing that
					// test is left as it is.
					if (world.method_8320(pos).method_45474()) {
						world.method_8501(pos, net.minecraft.class_2246.field_10295.method_9564());
					}
				}
			}
		}

		// Particle effect
		world.method_65096(net.minecraft.class_2398.field_28013, playerPos.field_1352, playerPos.field_1351 + 1.0,
				playerPos.field_1350, 30, 2.0, 2.0, 2.0, 0.1);
	}

	private void castRegeneration(net.minecraft.class_3218 world, net.minecraft.class_1657 player) {
		// Apply regeneration and absorption
		player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5924, 600, 2));
		player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5898, 600, 1));

		// Particle effect
		world.method_65096(net.minecraft.class_2398.field_11201, player.method_23317(),
				player.method_23318() + 1.0, player.method_23321(), 15, 0.5, 1.0, 0.5, 0.1);
	}

	private void castWaterSpawn(net.minecraft.class_3218 world, net.minecraft.class_1657 player) {
		net.minecraft.class_243 playerPos = player.method_19538();

		// Create water spring
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++) {
				// Same diamond as Ice Shock with radius 3: 1 + 3 + 5 + 7 + 5 + 3 + 1 = 25
				// positions.
				if (Math.abs(x) + Math.abs(z) <= 3) {
					net.minecraft.class_2338 pos = new net.minecraft.class_2338((int) Math.floor(playerPos.field_1352) + x,
							(int) Math.floor(playerPos.field_1351),
							(int) Math.floor(playerPos.field_1350) + z);
					if (world.method_8320(pos).method_45474()) {
						world.method_8501(pos, net.minecraft.class_2246.field_10382.method_9564());
					}
				}
			}
		}

		// Particle effect
		world.method_65096(net.minecraft.class_2398.field_11202, playerPos.field_1352, playerPos.field_1351 + 1.0,
				playerPos.field_1350, 25, 2.0, 1.0, 2.0, 0.1);
	}

	private void castFireWave(net.minecraft.class_3218 world, net.minecraft.class_1657 player) {
		net.minecraft.class_243 playerPos = player.method_19538();

		// Create a ring of fire blocks around the player
		for (int x = -4; x <= 4; x++) {
			for (int z = -4; z <= 4; z++) {
				double distance = Math.sqrt(x * x + z * z);
				// Euclidean ring from 2 to 4 inclusive: (2,0) is placed, (1,1) at about 1.41 is
				// skipped so the centre stays clear, and (3,3) at about 4.24 falls outside.
				if (distance >= 2 && distance <= 4) {
					net.minecraft.class_2338 pos = new net.minecraft.class_2338((int) Math.floor(playerPos.field_1352) + x,
							(int) Math.floor(playerPos.field_1351),
							(int) Math.floor(playerPos.field_1350) + z);
					if (world.method_8320(pos).method_45474()) {
						world.method_8501(pos, net.minecraft.class_2246.field_10036.method_9564());
					}
				}
			}
		}

		// Damage nearby entities
		net.minecraft.class_238 searchBox = net.minecraft.class_238.method_30048(playerPos, 8.0, 8.0, 8.0);
		java.util.List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
				searchBox,
				e -> e != player && e.method_5805());

		for (net.minecraft.class_1309 entity : entities) {
			entity.method_5639(10.0f); // Set on fire for 10 seconds
			// Each entity also takes 6.0 damage from the source built by
			// method_48923().method_48831(), separate from the burning set just above.
			entity.method_64397(world, entity.method_48923().method_48831(), 6.0f);
		}

		// Particle effect
		world.method_65096(net.minecraft.class_2398.field_11240, playerPos.field_1352, playerPos.field_1351 + 1.0,
				playerPos.field_1350, 40, 3.0, 1.0, 3.0, 0.2);
	}
}
