/*
 * Contract for side-specific proxies, with one method for each Forge lifecycle event:
 * pre-initialization, initialization, post-initialization and server start. The client proxy in
 * this document implements it.
 */
package net.bribelio.spacesuitrequired;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxySpacesuitRequiredMod {
	void init(FMLInitializationEvent event);
	void preInit(FMLPreInitializationEvent event);
	void postInit(FMLPostInitializationEvent event);
	void serverLoad(FMLServerStartingEvent event);
}
