/*
 * Keeps the mod's elements in one list. The constructor creates each element with a reference back
 * to this holder, then runs initElements on each in list order. The mod class then walks
 * getElements to pass every lifecycle event on. ModElement gives each hook an empty body, so an
 * element overrides only the hooks it needs.
 */
package net.bribelio.spacesuitrequired;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Makes the mod's elements, the classes tagged with {@link ModElement.Tag}, and keeps them for the mod class.
 */
public class ElementsSpacesuitRequiredMod {
	/**
	 * getElements hands out this list itself, so anything a caller adds or removes changes which
	 * elements later lifecycle passes reach.
	 */
	private final List<ModElement> elements = new ArrayList<>();

	public ElementsSpacesuitRequiredMod() {
		elements.add(new AtmosphericDamage(this));
		// Runs only after the list is complete, so any element's initElements already sees the
		// full list through its holder.
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsSpacesuitRequiredMod elements;
		protected final int sortid;

		public ModElement(ElementsSpacesuitRequiredMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg,
				IChunkProvider cp) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}
	}
}
