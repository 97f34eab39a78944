// Stand-in for Minecraft's EntityPlayer: health, armour slots, a position, and a log of what befalls it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayer {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public int field_70173_aa;
	public World field_70170_p;
	public final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
	public final List<String> events = new ArrayList<>();
	public boolean spectator;
	public float health = 20;
	public double posX, posY, posZ;
	private final UUID uuid = UUID.randomUUID();

	public EntityPlayer(World world) {
		field_70170_p = world;
	}

	public boolean func_175149_v() {
		return spectator;
	}

	/**
	 * Takes the whole amount off health and always returns true, unlike Minecraft, where armour,
	 * invulnerability or creative mode can lessen or refuse the damage.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		health = Math.max(0, health - amount);
		log("damage " + source.damageType + " " + amount);
		if (health == 0)
			log("died");
		return true;
	}

	public boolean func_70089_S() {
		return health > 0;
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public void func_145747_a(TextComponentString message) {
		log("message " + message.text);
	}

	public void func_174812_G() {
		health = 0;
		log("killed");
	}

	private void log(String event) {
		events.add("tick " + field_70173_aa + ": " + event);
	}
}
