/*
 * Applies periodic vacuum damage to players on the server who stand unprotected in an airless
 * Galacticraft world. Once init registers it on the Forge event bus, the player-tick handler
 * samples every 60 ticks. It clears the player's exposure streak whenever the world, its
 * atmosphere, a gravity zone or a full suit protects them, and otherwise warns, counts and
 * damages. isHighPressureBody picks which armour lists apply, and isWearingSet with matchesAny
 * checks the four equipped slots against item registry names.
 */
package net.bribelio.spacesuitrequired;

@ElementsSpacesuitRequiredMod.ModElement.Tag
public class AtmosphericDamage extends ElementsSpacesuitRequiredMod.ModElement {

    public AtmosphericDamage(ElementsSpacesuitRequiredMod instance) {
        super(instance, 1);
    }

    /**
     * Consecutive unprotected exposures per player UUID. Being protected, being in a gravity zone,
     * in breathable air or outside a space world, dying, or reaching the fatal count clears the entry.
     */
    private static final java.util.Map<java.util.UUID, Integer> exposureCounts = new java.util.HashMap<>();
    /**
     * Checks run only on ticks where the player's tick counter is a multiple of this, so with the
     * fatal count of 10 the tenth exposure lands 540 ticks after the first.
     */
    private static final int   DAMAGE_INTERVAL_TICKS   = 60;
    /**
     * Damage passed on each non-fatal exposure, that is samples one through nine of a streak.
     */
    private static final float DAMAGE_AMOUNT           = 18.0f;
/**
 * Compared with strict greater-than, so a body at 45.0 still accepts the light suit while one at
 * 45.5 needs the heavy suit.
 */
private static final float   HIGH_PRESSURE_THRESHOLD = 45.0f;
    private static final net.minecraft.util.DamageSource NO_ATMOSPHERE_DAMAGE =
            new net.minecraft.util.DamageSource("noatmodamage.vacuum")
                    .func_76348_h()
                    .func_151518_m();

    private static final net.minecraft.util.ResourceLocation HEAVY_HEAD =
            new net.minecraft.util.ResourceLocation("galaxyspace", "space_suit_head");
    private static final net.minecraft.util.ResourceLocation HEAVY_CHEST =
            new net.minecraft.util.ResourceLocation("galaxyspace", "space_suit_chest");
    private static final net.minecraft.util.ResourceLocation HEAVY_LEGS =
            new net.minecraft.util.ResourceLocation("galaxyspace", "space_suit_legs");
    private static final net.minecraft.util.ResourceLocation HEAVY_FEET =
            new net.minecraft.util.ResourceLocation("galaxyspace", "space_suit_feet");
    
    private static final net.minecraft.util.ResourceLocation LIGHT_HEAD =
            new net.minecraft.util.ResourceLocation("galaxyspace", "space_suit_light_head");
    private static final net.minecraft.util.ResourceLocation LIGHT_CHEST =
            new net.minecraft.util.ResourceLocation("galaxyspace", "space_suit_light_chest");
    private static final net.minecraft.util.ResourceLocation LIGHT_LEGS =
            new net.minecraft.util.ResourceLocation("galaxyspace", "space_suit_light_legs");
    private static final net.minecraft.util.ResourceLocation LIGHT_FEET =
            new net.minecraft.util.ResourceLocation("galaxyspace", "space_suit_light_feet");
            
    /**
     * Ordinary airless bodies accept either the heavy or the light piece in each slot, so a mixed
     * set such as a light helmet with a heavy chest counts as protected.
     */
    private static final net.minecraft.util.ResourceLocation[] HEAD_EITHER =
            { HEAVY_HEAD, LIGHT_HEAD };
    private static final net.minecraft.util.ResourceLocation[] CHEST_EITHER =
            { HEAVY_CHEST, LIGHT_CHEST };
    private static final net.minecraft.util.ResourceLocation[] LEGS_EITHER =
            { HEAVY_LEGS, LIGHT_LEGS };
    private static final net.minecraft.util.ResourceLocation[] FEET_EITHER =
            { HEAVY_FEET, LIGHT_FEET };
            
            
    /**
     * Used on high-pressure bodies, where only the heavy piece in each slot protects.
     */
    private static final net.minecraft.util.ResourceLocation[] HEAD_HEAVY_ONLY =  { HEAVY_HEAD };
    private static final net.minecraft.util.ResourceLocation[] CHEST_HEAVY_ONLY =  { HEAVY_CHEST };
    private static final net.minecraft.util.ResourceLocation[] LEGS_HEAVY_ONLY =  { HEAVY_LEGS };
    private static final net.minecraft.util.ResourceLocation[] FEET_HEAVY_ONLY =  { HEAVY_FEET };

    @Override
    public void initElements() {}

    @Override
    public void init(net.minecraftforge.fml.common.event.FMLInitializationEvent event) {
        // Without this registration the tick handler never runs.
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void preInit(net.minecraftforge.fml.common.event.FMLPreInitializationEvent event) {}

    @Override
    public void generateWorld(java.util.Random random, int posX, int posZ, net.minecraft.world.World world,
                               int dimID, net.minecraft.world.gen.IChunkGenerator cg,
                               net.minecraft.world.chunk.IChunkProvider cp) {}

    @Override
    public void serverLoad(net.minecraftforge.fml.common.event.FMLServerStartingEvent event) {}

    @Override
    public void registerModels(net.minecraftforge.client.event.ModelRegistryEvent event) {}

    @net.minecraftforge.fml.common.eventhandler.SubscribeEvent
    public void onPlayerTick(net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent event) {
        // Keeping only the END phase on the server handles each player once per tick rather than
        // once per phase and side.
        if (event.phase != net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END
                || event.side != net.minecraftforge.fml.relauncher.Side.SERVER)
            return;

        net.minecraft.entity.player.EntityPlayer player = event.player;
        if (player.field_71075_bZ.field_75098_d)    return;
        if (player.func_175149_v())       return;

        // Ticks between samples are neither counted nor damaged, so the streak advances at most
        // once per 60 ticks.
        if (player.field_70173_aa % DAMAGE_INTERVAL_TICKS != 0) return;

        // A provider that is not a Galacticraft one resets the streak, so returning from space
        // starts the count over.
        if (!(player.field_70170_p.field_73011_w
                instanceof micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider)) {
            exposureCounts.remove(player.func_110124_au());
            return;
        }
        micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider gcProvider =
                (micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider)
                        player.field_70170_p.field_73011_w;

        if (gcProvider.hasBreathableAtmosphere()) {
            exposureCounts.remove(player.func_110124_au());
            return;
        }
        // A gravity zone counts as a safe enclosure here, just like breathable air.
        if (galaxyspace.core.events.GSEventHandler.inGravityZone(player.field_70170_p, player, true)) {
            exposureCounts.remove(player.func_110124_au());
            return;
}

        // High-pressure bodies require the heavy-only lists; every other body accepts either suit.
        boolean highPressure = isHighPressureBody(gcProvider);
boolean protectedFromAtmosphere = highPressure
        ? isWearingSet(player, HEAD_HEAVY_ONLY, CHEST_HEAVY_ONLY, LEGS_HEAVY_ONLY, FEET_HEAVY_ONLY)
        : isWearingSet(player, HEAD_EITHER, CHEST_EITHER, LEGS_EITHER, FEET_EITHER);
if (protectedFromAtmosphere) {
    exposureCounts.remove(player.func_110124_au());
    return;
}

        // The warning goes out on every unprotected sample before counting, including the fatal
        // one.
        if (highPressure) {
    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
            "\u00a74Environmental pressure too high! Wear a heavy spacesuit to stay alive!"));
} else {
    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
            "\u00a74You are depressurizing! Wear a spacesuit to stay alive!"));
}

	java.util.UUID id = player.func_110124_au();
	// A missing entry counts as zero, so the first unprotected sample stores 1.
	int count = exposureCounts.getOrDefault(id, 0) + 1;
	exposureCounts.put(id, count);
	
	// the tenth unprotected exposure in a row kills the player outright
	if (count >= 10) {
		exposureCounts.remove(id);
		player.func_174812_G();
	} else {
		// If the damage leaves the player dead, the entry is dropped so the player starts again
		// from zero after respawning.
		player.func_70097_a(NO_ATMOSPHERE_DAMAGE, DAMAGE_AMOUNT);
		if (!player.func_70089_S())
			exposureCounts.remove(id);
	} }

private boolean isHighPressureBody(micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider gcProvider) {
        // A null body means there is no pressure data, so the body is treated as normal pressure.
        micdoodle8.mods.galacticraft.api.galaxies.CelestialBody body = gcProvider.getCelestialBody();
        if (body == null) return false;

        float level = 0.0F;
        if (body instanceof asmodeuscore.api.space.IExBody) {
            level = ((asmodeuscore.api.space.IExBody) body).getAtmosphericPressure();
        }
        // Registry data, when present, overrides the interface value; with neither source, level
        // stays 0 and the body is not high pressure.
        asmodeuscore.core.astronomy.BodiesData data = asmodeuscore.core.astronomy.BodiesRegistry.getData(body);
        if (data != null) {
            level = data.getPressure();
        }

        return level > HIGH_PRESSURE_THRESHOLD;
    }
    private boolean isWearingSet(
            net.minecraft.entity.player.EntityPlayer player,
            net.minecraft.util.ResourceLocation[] head,
            net.minecraft.util.ResourceLocation[] chest,
            net.minecraft.util.ResourceLocation[] legs,
            net.minecraft.util.ResourceLocation[] feet) {
        // All four slots must match, and && stops at the first slot that fails.
        return matchesAny(player.func_184582_a(net.minecraft.inventory.EntityEquipmentSlot.HEAD),  head)
            && matchesAny(player.func_184582_a(net.minecraft.inventory.EntityEquipmentSlot.CHEST), chest)
            && matchesAny(player.func_184582_a(net.minecraft.inventory.EntityEquipmentSlot.LEGS),  legs)
            && matchesAny(player.func_184582_a(net.minecraft.inventory.EntityEquipmentSlot.FEET),  feet);
    }

    private boolean matchesAny(net.minecraft.item.ItemStack stack,
                                net.minecraft.util.ResourceLocation[] validNames) {
        // An empty slot or an unregistered item never matches, so the loop never compares a null
        // name.
        if (stack.func_190926_b()) return false;
        net.minecraft.item.Item item = stack.func_77973_b();
        net.minecraft.util.ResourceLocation regName = item.getRegistryName();
        if (regName == null) return false;
        // An exact namespace-and-path match by equals, so an item from another namespace with the
        // same path does not count.
        for (net.minecraft.util.ResourceLocation valid : validNames)
            if (regName.equals(valid)) return true;
        return false;
    }
}
