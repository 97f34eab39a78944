// Stand-in for Forge's FMLServerStartingEvent: a lifecycle event with no content.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
