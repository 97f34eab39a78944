// Stand-in for Forge's mod loader and a Minecraft server: loads a @Mod class, then ticks one player
// built from key=value input and prints what befalls it.
package standin;

import asmodeuscore.api.space.IExBody;
import asmodeuscore.core.astronomy.BodiesData;
import asmodeuscore.core.astronomy.BodiesRegistry;
import galaxyspace.core.events.GSEventHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import micdoodle8.mods.galacticraft.api.galaxies.CelestialBody;
import micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		String[] input = Arrays.copyOfRange(args, 1, args.length);
		Side side = Side.valueOf(value(input, "side", "server").toUpperCase());
		load(Class.forName(args[0]), side);
		EntityPlayer player = player(input);
		tick(player, side, Integer.parseInt(value(input, "ticks", "600")));
		System.out.println("health " + player.health);
		if (side == Side.CLIENT)
			System.out.println("OBJ loader domains " + OBJLoader.INSTANCE.domains);
	}

	/**
	 * Makes the mod, fills its instance and its proxy for the side, and hands its event handlers the
	 * four lifecycle events in order. The bus is static: load once per JVM.
	 */
	public static Object load(Class<?> modClass, Side side) throws Exception {
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide())
						.getDeclaredConstructor().newInstance());
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(mod, mod);
		}
		Object[] events = {new FMLPreInitializationEvent(), new FMLInitializationEvent(),
				new FMLPostInitializationEvent(), new FMLServerStartingEvent()};
		// Fires all four events back to back, server start included even on CLIENT, unlike Forge,
		// where server start waits until a server actually starts.
		for (Object event : events)
			for (Method method : modClass.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(mod, event);
		return mod;
	}

	/** Builds the world and the player from the input; where a key is given twice, the last counts. */
	public static EntityPlayer player(String... input) {
		String pressure = value(input, "pressure", null), registry = value(input, "registry", null);
		CelestialBody body = pressure == null ? new CelestialBody() : new ExBody(Float.parseFloat(pressure));
		if (registry != null)
			BodiesRegistry.register(body, new BodiesData(Float.parseFloat(registry)));
		boolean space = Boolean.parseBoolean(value(input, "space", "true"));
		World world = new World(space ? new SpaceProvider(Boolean.parseBoolean(value(input, "breathable", "false")), body)
				: new WorldProvider());
		EntityPlayer player = new EntityPlayer(world);
		double[] pos = numbers(value(input, "pos", "0,64,0"));
		player.posX = pos[0];
		player.posY = pos[1];
		player.posZ = pos[2];
		String gravity = value(input, "gravity", null);
		if (gravity != null)
			GSEventHandler.placeGravityGenerator(world, numbers(gravity));
		player.field_71075_bZ.field_75098_d = Boolean.parseBoolean(value(input, "creative", "false"));
		player.spectator = Boolean.parseBoolean(value(input, "spectator", "false"));
		player.health = Float.parseFloat(value(input, "health", "20"));
		equip(player, input);
		return player;
	}

	/** Puts the input's head, chest, legs and feet items (domain:path) on the player; the rest stay empty. */
	public static void equip(EntityPlayer player, String... input) {
		player.equipment.clear();
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			String[] name = value(input, slot.name().toLowerCase(), "").split(":");
			if (name.length == 2)
				player.equipment.put(slot, new ItemStack(new Item(new ResourceLocation(name[0], name[1]))));
		}
	}

	/**
	 * Ticks the player on while it lives, posting START and END on the server side, and on the client
	 * side too for a client; prints what befalls it as it happens.
	 */
	public static void tick(EntityPlayer player, Side side, int ticks) {
		for (int i = 0; i < ticks && player.health > 0; i++) {
			player.field_70173_aa++;
			int seen = player.events.size();
			// For a client, one player object receives both the CLIENT and the SERVER events,
			// CLIENT first; in Minecraft each side ticks its own player object.
			for (Side eventSide : Side.values())
				if (eventSide == Side.SERVER || side == Side.CLIENT)
					for (TickEvent.Phase phase : TickEvent.Phase.values())
						MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, eventSide, player));
			player.events.subList(seen, player.events.size()).forEach(System.out::println);
		}
	}

	private static String value(String[] input, String key, String otherwise) {
		String found = otherwise;
		for (String pair : input)
			if (pair.startsWith(key + "="))
				found = pair.substring(key.length() + 1);
		return found;
	}

	private static double[] numbers(String list) {
		return Arrays.stream(list.split(",")).mapToDouble(Double::parseDouble).toArray();
	}

	/** A Galacticraft world's provider: its air and its body. */
	private static class SpaceProvider extends WorldProvider implements IGalacticraftWorldProvider {
		private final boolean breathable;
		private final CelestialBody body;

		SpaceProvider(boolean breathable, CelestialBody body) {
			this.breathable = breathable;
			this.body = body;
		}

		@Override
		public boolean hasBreathableAtmosphere() {
			return breathable;
		}

		@Override
		public CelestialBody getCelestialBody() {
			return body;
		}
	}

	/** An AsmodeusCore body with its own pressure. */
	private static class ExBody extends CelestialBody implements IExBody {
		private final float pressure;

		ExBody(float pressure) {
			this.pressure = pressure;
		}

		@Override
		public float getAtmosphericPressure() {
			return pressure;
		}
	}
}
