// Stand-in for Minecraft's DamageSource: a damage type and its two marks.
package net.minecraft.util;

public class DamageSource {
	public final String damageType;
	public boolean bypassesArmor, absolute;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	public DamageSource func_76348_h() {
		bypassesArmor = true;
		return this;
	}

	public DamageSource func_151518_m() {
		absolute = true;
		return this;
	}
}
