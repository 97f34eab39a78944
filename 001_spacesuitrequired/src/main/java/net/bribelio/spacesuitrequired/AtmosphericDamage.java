/*
 * Damages players who are in a Galacticraft world without breathable air and are not wearing a
 * full space suit. The class registers itself on the Forge event bus during init. Each server-side
 * end-of-tick event for a player then passes a chain of early returns. It next decides from the
 * celestial body's pressure which suit pieces count, and checks all four armor slots against those
 * lists. The shared damage source is applied only when some slot fails to match.
 */
package net.bribelio.spacesuitrequired;

import asmodeuscore.api.space.IExBody;
import asmodeuscore.core.astronomy.BodiesData;
import asmodeuscore.core.astronomy.BodiesRegistry;

import java.util.Random;

import micdoodle8.mods.galacticraft.api.galaxies.CelestialBody;
import micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

@ElementsSpacesuitRequiredMod.ModElement.Tag
public class AtmosphericDamage extends ElementsSpacesuitRequiredMod.ModElement {

	public AtmosphericDamage(ElementsSpacesuitRequiredMod instance) {
		super(instance, 1);
	}

	/**
	 * Divisor for the counter test in onPlayerTick: counter values 0, 60 and 120 pass, while 59
	 * and 61 return early.
	 */
	private static final int DAMAGE_INTERVAL_TICKS = 60;
	private static final float DAMAGE_AMOUNT = 18.0f;
	/**
	 * The comparison is a strict greater-than, so a pressure of exactly 45 is still treated as
	 * normal and either suit protects.
	 */
	private static final float HIGH_PRESSURE_THRESHOLD = 45f;

	/**
	 * A single shared instance is used for every hit, and the calls chained on it run once when
	 * the class loads.
	 */
	private static final DamageSource NO_ATMOSPHERE_DAMAGE =
			new DamageSource("noatmodamage.vacuum").func_76348_h().func_151518_m();

	@Override
	public void initElements() {
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Without this registration onPlayerTick never receives events and no damage is ever
		// dealt.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void generateWorld(Random random, int posX, int posZ, World world, int dimID,
						IChunkGenerator cg, IChunkProvider cp) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

	@Override
	public void registerModels(ModelRegistryEvent event) {
	}

	/**
	 * These are compared by equals against the registry name of the item in each armor slot, so an
	 * item with the same path in another namespace never matches.
	 */
	private static final ResourceLocation HEAVY_HEAD = new ResourceLocation("galaxyspace", "space_suit_head");
	private static final ResourceLocation HEAVY_CHEST = new ResourceLocation("galaxyspace", "space_suit_chest");
	private static final ResourceLocation HEAVY_LEGS = new ResourceLocation("galaxyspace", "space_suit_legs");
	private static final ResourceLocation HEAVY_FEET = new ResourceLocation("galaxyspace", "space_suit_feet");

	private static final ResourceLocation LIGHT_HEAD = new ResourceLocation("galaxyspace", "space_suit_light_head");
	private static final ResourceLocation LIGHT_CHEST = new ResourceLocation("galaxyspace", "space_suit_light_chest");
	private static final ResourceLocation LIGHT_LEGS = new ResourceLocation("galaxyspace", "space_suit_light_legs");
	private static final ResourceLocation LIGHT_FEET = new ResourceLocation("galaxyspace", "space_suit_light_feet");

	/**
	 * For normal-pressure bodies each slot accepts a heavy or a light piece independently, so the
	 * two kinds may be mixed across slots.
	 */
	private static final ResourceLocation[] HEAD_EITHER = {HEAVY_HEAD, LIGHT_HEAD};
	private static final ResourceLocation[] CHEST_EITHER = {HEAVY_CHEST, LIGHT_CHEST};
	private static final ResourceLocation[] LEGS_EITHER = {HEAVY_LEGS, LIGHT_LEGS};
	private static final ResourceLocation[] FEET_EITHER = {HEAVY_FEET, LIGHT_FEET};

	/**
	 * For high-pressure bodies each list has one entry, so a light piece in any slot leaves the
	 * player unprotected.
	 */
	private static final ResourceLocation[] HEAD_HEAVY_ONLY = {HEAVY_HEAD};
	private static final ResourceLocation[] CHEST_HEAVY_ONLY = {HEAVY_CHEST};
	private static final ResourceLocation[] LEGS_HEAVY_ONLY = {HEAVY_LEGS};
	private static final ResourceLocation[] FEET_HEAVY_ONLY = {HEAVY_FEET};

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires this event in two phases and on both sides, so this filter keeps the check
		// to once per tick on the server.
		if (event.phase != TickEvent.Phase.END) return;
		if (event.side != Side.SERVER) return;

		EntityPlayer player = event.player;

		// Players with the field_75098_d flag set, or for whom func_175149_v returns true, are
		// never damaged. These checks run before the interval test.
		if (player.field_71075_bZ.field_75098_d) return;
		if (player.func_175149_v()) return;

		if (player.field_70173_aa % DAMAGE_INTERVAL_TICKS != 0) return;

		// This test also guards the cast below. Worlds from other providers never cause damage.
		if (!(player.field_70170_p.field_73011_w instanceof IGalacticraftWorldProvider)) return;

		IGalacticraftWorldProvider gcProvider =
				(IGalacticraftWorldProvider) player.field_70170_p.field_73011_w;

		// Air is breathable, so no suit is required regardless of pressure.
		if (gcProvider.hasBreathableAtmosphere()) return;

		// High-pressure bodies require the heavy suit; elsewhere either suit protects
		boolean highPressure = isHighPressureBody(gcProvider);
		boolean protectedFromAtmosphere;

		if (highPressure) {
			protectedFromAtmosphere =
					isWearingSet(player, HEAD_HEAVY_ONLY, CHEST_HEAVY_ONLY, LEGS_HEAVY_ONLY, FEET_HEAVY_ONLY);
		} else {
			protectedFromAtmosphere =
					isWearingSet(player, HEAD_EITHER, CHEST_EITHER, LEGS_EITHER, FEET_EITHER);
		}

		if (protectedFromAtmosphere) return;

		// An unprotected player takes 18 damage each time the counter reaches a multiple of 60.
		player.func_70097_a(NO_ATMOSPHERE_DAMAGE, DAMAGE_AMOUNT);
	}

	/**
	 * Reads the body's pressure from two sources, and the registry value wins when both exist. For
	 * example, an IExBody reporting 50 with registry data of 30 gives 30, which is not high
	 * pressure.
	 */
	private boolean isHighPressureBody(IGalacticraftWorldProvider gcProvider) {
		CelestialBody body = gcProvider.getCelestialBody();
		// A world without a celestial body is treated as normal pressure, so either suit protects.
		if (body == null) return false;

		float level = 0;

		if (body instanceof IExBody) {
			level = ((IExBody) body).getAtmosphericPressure();
		}

		// This overwrites any IExBody value. If neither source applies, the level stays 0 and the
		// body counts as normal pressure.
		BodiesData data = BodiesRegistry.getData(body);
		if (data != null) {
			level = data.getPressure();
		}

		return level > HIGH_PRESSURE_THRESHOLD;
	}

	private boolean isWearingSet(EntityPlayer player,
								 ResourceLocation[] head,
								 ResourceLocation[] chest,
								 ResourceLocation[] legs,
								 ResourceLocation[] feet) {
		// The && chain stops at the first slot that does not match, so the later slots are not
		// read.
		return matchesAny(player.func_184582_a(EntityEquipmentSlot.HEAD), head)
				&& matchesAny(player.func_184582_a(EntityEquipmentSlot.CHEST), chest)
				&& matchesAny(player.func_184582_a(EntityEquipmentSlot.LEGS), legs)
				&& matchesAny(player.func_184582_a(EntityEquipmentSlot.FEET), feet);
	}

	private boolean matchesAny(ItemStack stack, ResourceLocation[] validNames) {
		// The stack is rejected as soon as func_190926_b holds, before its item is read.
		if (stack.func_190926_b()) return false;
		Item item = stack.func_77973_b();
		ResourceLocation regName = item.getRegistryName();
		// An item without a registry name can never match any suit piece.
		if (regName == null) return false;
		for (ResourceLocation valid : validNames) {
			if (regName.equals(valid)) return true;
		}
		return false;
	}
}
