/*
 * Checks the server side over longer runs: the warning wording, and a count of exposures in a row
 * that kills on the tenth. The count starts over when a check finds the player suited, in a
 * gravity zone, in breathable air, outside space, or dead. Most cases expose the player nine
 * times, spare one check, then expect the kill ten checks later.
 */
package net.bribelio.spacesuitrequired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.StandInServer;

public class AtmosphericDamageTest {

	@BeforeClass
	public static void loadOnTheServer() throws Exception {
		StandInServer.load(SpacesuitRequiredMod.class, Side.SERVER);
	}

	private static EntityPlayer tick(EntityPlayer player, int ticks) {
		StandInServer.tick(player, Side.SERVER, ticks);
		return player;
	}

	/** After nine exposures and a spared check at tick 600, the count starts again: the kill comes at 1200. */
	private static void assertCountStartedAgain(EntityPlayer player) {
		// Checks 660 to 1140 add nine exposures of two entries each to the eighteen from before
		// tick 600. Tick 1200 adds two more, the last being the kill, for 38 in all.
		tick(player, 600);
		assertEquals(38, player.events.size());
		assertFalse(player.events.stream().anyMatch(event -> event.startsWith("tick 600:")));
		assertEquals("tick 1200: killed", player.events.get(37));
	}

	@Test
	public void warningSaysDepressurizingOrPressureTooHigh() {
		assertEquals(Arrays.asList("tick 60: message \u00a74You are depressurizing! Wear a spacesuit to stay alive!",
				"tick 60: damage noatmodamage.vacuum 18.0"), tick(StandInServer.player(), 60).events);
		assertEquals("tick 60: message \u00a74Environmental pressure too high! Wear a heavy spacesuit to stay alive!",
				tick(StandInServer.player("pressure=50"), 60).events.get(0));
	}

	@Test
	public void tenthExposureInARowKillsAndProtectionStartsTheCountAgain() {
		// 540 ticks give nine exposures, and health 1000 outlasts their 162 points of damage.
		EntityPlayer player = tick(StandInServer.player("health=1000"), 540);
		StandInServer.equip(player, "head=galaxyspace:space_suit_head", "chest=galaxyspace:space_suit_chest",
				"legs=galaxyspace:space_suit_legs", "feet=galaxyspace:space_suit_feet");
		tick(player, 60);
		StandInServer.equip(player);
		assertCountStartedAgain(player);
	}

	@Test
	public void gravityZoneSparesThePlayerAndStartsTheCountAgain() {
		EntityPlayer player = tick(StandInServer.player("health=1000", "pos=20,64,0", "gravity=0,64,0,16"), 540);
		// At x 16 the distance equals the range 16, which still counts as inside.
		player.posX = 16;
		tick(player, 60);
		player.posX = 20;
		assertCountStartedAgain(player);
	}

	@Test
	public void breathableAirOrAWorldOutsideSpaceStartsTheCountAgain() {
		for (String elsewhere : new String[] {"breathable=true", "space=false"}) {
			EntityPlayer player = tick(StandInServer.player("health=1000"), 540);
			World vacuum = player.field_70170_p;
			// Borrows the world of a player built with the other setting, so only the check at
			// tick 600 reads that provider.
			player.field_70170_p = StandInServer.player(elsewhere).field_70170_p;
			tick(player, 60);
			player.field_70170_p = vacuum;
			assertCountStartedAgain(player);
		}
	}

	@Test
	public void deathStartsTheCountAgain() {
		EntityPlayer player = tick(StandInServer.player(), 600);
		// Health 20 drops to 2 at tick 60 and to 0 at tick 120. Entries 0 to 3 are therefore two
		// warnings and two hits, and entry 4 is the death.
		assertEquals("tick 120: died", player.events.get(4));
		player.health = 1000;
		tick(player, 600);
		// Ticking resumes at 121, and the kill at 720 is the tenth check counted from 180, so the
		// death started the count over.
		assertEquals("tick 720: killed", player.events.get(player.events.size() - 1));
	}
}
