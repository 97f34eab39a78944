// Stand-in for Minecraft's IChunkGenerator: named by the world generation hook only.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
