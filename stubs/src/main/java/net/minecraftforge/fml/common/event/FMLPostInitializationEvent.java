// Stand-in for Forge's FMLPostInitializationEvent: a lifecycle event with no content.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
