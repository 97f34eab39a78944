/*
 * Checks the vacuum damage with the mod loaded for a client, where every tick posts both client
 * and server player events. Damage must still come once per 60 ticks, and only the right armour
 * and pressure may spare the player. Each case builds a player from key=value input, ticks it and
 * reads its event log.
 */
package net.bribelio.spacesuitrequired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.StandInServer;

public class AtmosphericDamageTest {
	/**
	 * Both strings fill all four slots; a slot key appended after them overrides the one here,
	 * because the last occurrence of a key counts.
	 */
	private static final String LIGHT = "head=galaxyspace:space_suit_light_head chest=galaxyspace:space_suit_light_chest"
			+ " legs=galaxyspace:space_suit_light_legs feet=galaxyspace:space_suit_light_feet";
	private static final String HEAVY = "head=galaxyspace:space_suit_head chest=galaxyspace:space_suit_chest"
			+ " legs=galaxyspace:space_suit_legs feet=galaxyspace:space_suit_feet";

	@BeforeClass
	public static void loadOnTheClient() throws Exception {
		StandInServer.load(SpacesuitRequiredMod.class, Side.CLIENT);
	}

	/** Whether the first check, at tick 60, hurts a player made from this input. */
	private static boolean hurt(String input) {
		EntityPlayer player = StandInServer.player(input.split(" "));
		// The first check falls on tick 60, so 60 ticks are the fewest that can show a hit.
		StandInServer.tick(player, Side.CLIENT, 60);
		return !player.events.isEmpty();
	}

	@Test
	public void clientLoadGivesTheObjLoaderTheModDomain() {
		assertTrue(OBJLoader.INSTANCE.domains.contains("spacesuit_required"));
	}

	@Test
	public void unprotectedPlayerTakesVacuumDamageOnEverySixtiethTickOnly() {
		// Health 100 survives both 18-point hits, and 179 ticks stop one short of the check at
		// 180. The log must therefore hold exactly two entries, with no third hit and no hit
		// doubled by the client events.
		EntityPlayer player = StandInServer.player("health=100");
		StandInServer.tick(player, Side.CLIENT, 179);
		assertEquals(Arrays.asList("tick 60: damage noatmodamage.vacuum 18.0", "tick 120: damage noatmodamage.vacuum 18.0"),
				player.events);
	}

	@Test
	public void fullSuitOfEitherKindProtectsSlotBySlot() {
		assertFalse(hurt(LIGHT));
		assertFalse(hurt(HEAVY));
		assertFalse(hurt(LIGHT + " head=galaxyspace:space_suit_head legs=galaxyspace:space_suit_legs"));
		// An empty feet value splits into one part, so the slot stays empty.
		assertTrue(hurt(HEAVY + " feet="));
		assertTrue(hurt(LIGHT + " chest=minecraft:iron_chestplate"));
	}

	@Test
	public void onlyTheFullHeavySuitProtectsAbovePressure45() {
		assertFalse(hurt(LIGHT + " pressure=45"));
		assertTrue(hurt(LIGHT + " pressure=45.5"));
		assertTrue(hurt(HEAVY + " pressure=50 legs=galaxyspace:space_suit_light_legs"));
		assertFalse(hurt(HEAVY + " pressure=50"));
		// When both are set, the registered value decides: 50 registered hurts despite a body
		// pressure of 10, and 10 registered spares despite 50.
		assertTrue(hurt(LIGHT + " pressure=10 registry=50"));
		assertFalse(hurt(LIGHT + " pressure=50 registry=10"));
	}

	@Test
	public void creativeSpectatorBreathableAirAndOtherWorldsAreSpared() {
		assertFalse(hurt("creative=true"));
		assertFalse(hurt("spectator=true"));
		assertFalse(hurt("breathable=true"));
		assertFalse(hurt("space=false"));
	}
}
