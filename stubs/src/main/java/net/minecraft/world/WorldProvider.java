// Stand-in for Minecraft's WorldProvider: an ordinary world's.
package net.minecraft.world;

public class WorldProvider {
}
