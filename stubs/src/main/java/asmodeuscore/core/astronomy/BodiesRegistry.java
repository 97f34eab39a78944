// Stand-in for AsmodeusCore's BodiesRegistry: the data registered for each body.
package asmodeuscore.core.astronomy;

import java.util.HashMap;
import java.util.Map;

import micdoodle8.mods.galacticraft.api.galaxies.CelestialBody;

public class BodiesRegistry {
	private static final Map<CelestialBody, BodiesData> data = new HashMap<>();

	public static void register(CelestialBody body, BodiesData bodyData) {
		data.put(body, bodyData);
	}

	public static BodiesData getData(CelestialBody body) {
		return data.get(body);
	}
}
