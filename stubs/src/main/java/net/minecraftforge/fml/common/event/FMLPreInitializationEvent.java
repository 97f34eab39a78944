// Stand-in for Forge's FMLPreInitializationEvent: a lifecycle event with no content.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
