package obrenix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

// This class will not load on dedicated servers. Accessing client-only code
// from common code is not safe.
@Environment(EnvType.CLIENT)
public class GoatSpellcasterWandClient implements ClientModInitializer {
	/**
	 * This only logs. Anything added here must stay client-only, since this class does not load on
	 * a dedicated server.
	 */
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as
		// rendering
		GoatSpellcasterWand.LOGGER.info("Goat Spellcaster Wand Mod Client Initializer loaded.");
	}
}
