/*
 * Gives the server side empty lifecycle hooks; the mod class calls these after its elements on
 * pre-init, init and server start, and alone on post-init, so on this side only the elements act.
 */
package net.bribelio.spacesuitrequired;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Server-side proxy; a dedicated server has no models, so nothing here does anything.
 */
public class ServerProxySpacesuitRequiredMod implements IProxySpacesuitRequiredMod {
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
