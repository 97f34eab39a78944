// Stand-in for Galacticraft's CelestialBody: a planet or moon.
package micdoodle8.mods.galacticraft.api.galaxies;

public class CelestialBody {
}
