// Stand-in for Galacticraft's IGalacticraftWorldProvider: a space world's air and body.
package micdoodle8.mods.galacticraft.api.world;

import micdoodle8.mods.galacticraft.api.galaxies.CelestialBody;

public interface IGalacticraftWorldProvider {
	boolean hasBreathableAtmosphere();

	CelestialBody getCelestialBody();
}
