// Stand-in for Forge's ModelRegistryEvent: named by the model hook only.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
