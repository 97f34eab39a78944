// Stand-in for Forge's TickEvent: the player tick, with its phase and side.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;

public class TickEvent {
	public enum Phase {
		START, END
	}

	public static class PlayerTickEvent extends TickEvent {
		public final Phase phase;
		/**
		 * Forge derives this side from the player instead.
		 */
		public final Side side;
		public final EntityPlayer player;

		public PlayerTickEvent(Phase phase, Side side, EntityPlayer player) {
			this.phase = phase;
			this.side = side;
			this.player = player;
		}
	}
}
