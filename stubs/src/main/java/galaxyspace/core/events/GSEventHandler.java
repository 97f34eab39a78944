// Stand-in for GalaxySpace's event handler: gravity generators placed in a world, and who stands in range.
package galaxyspace.core.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class GSEventHandler {
	/** Each generator as x, y, z and range. */
	private static final Map<World, List<double[]>> generators = new HashMap<>();

	public static void placeGravityGenerator(World world, double[] generator) {
		generators.computeIfAbsent(world, w -> new ArrayList<>()).add(generator);
	}

	public static boolean inGravityZone(World world, EntityPlayer player, boolean flag) {
		for (double[] g : generators.getOrDefault(world, Collections.emptyList())) {
			double dx = player.posX - g[0], dy = player.posY - g[1], dz = player.posZ - g[2];
			if (dx * dx + dy * dy + dz * dz <= g[3] * g[3]) return true;
		}
		return false;
	}
}
