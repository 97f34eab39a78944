// Stand-in for Minecraft's IChunkProvider: named by the world generation hook only.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
