// Stand-in for Forge's FMLInitializationEvent: a lifecycle event with no content.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
