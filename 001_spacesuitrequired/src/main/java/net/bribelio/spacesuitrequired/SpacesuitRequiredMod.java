/*
 * Is the class the loader creates and hands the lifecycle events. It builds the element holder at
 * pre-init and passes each event first to every element, then to the proxy for the running side.
 * The elements field is set only in preInit, so init and serverLoad need preInit to have run
 * first.
 */
package net.bribelio.spacesuitrequired;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = SpacesuitRequiredMod.MODID)
public class SpacesuitRequiredMod {
	public static final String MODID = "spacesuit_required";

	/**
	 * The loader sets this to a new instance of the class named for the running side before any
	 * handler below runs.
	 */
	@SidedProxy(clientSide = "net.bribelio.spacesuitrequired.ClientProxySpacesuitRequiredMod",
			serverSide = "net.bribelio.spacesuitrequired.ServerProxySpacesuitRequiredMod")
	public static IProxySpacesuitRequiredMod proxy;

	@Mod.Instance
	public static SpacesuitRequiredMod instance;

	public ElementsSpacesuitRequiredMod elements;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		elements = new ElementsSpacesuitRequiredMod();
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.getElements().forEach(element -> element.init(event));
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		elements.getElements().forEach(element -> element.serverLoad(event));
		proxy.serverLoad(event);
	}
}
