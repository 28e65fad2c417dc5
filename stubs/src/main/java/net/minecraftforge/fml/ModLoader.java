// Stand-in for Forge's part in loading the mod, and no more: it makes the @Mod class found in the scan
// data with the mod's namespace active, puts the @Mod.EventBusSubscriber classes on the game's bus,
// posts the registry events on the mod bus (blocks, then items, then the rest), filling the
// @ObjectHolder fields after each, then the entity attribute event and the setup events. main prints
// what the mod registered.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

public class ModLoader {
	public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
			ForgeRegistries.BIOMES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.TREE_DECORATOR_TYPES, ForgeRegistries.CONTAINERS);
	private static Object mod;

	public static synchronized Object load() throws ReflectiveOperationException {
		if (mod != null)
			return mod;
		Set<AnnotationData> annotations = ModList.get().getModFiles().get(0).getFile().getScanResult().getAnnotations();
		for (AnnotationData data : annotations) {
			if (data.getAnnotationType().equals(Type.getType(Mod.class))) {
				ModLoadingContext.get().activeNamespace = (String) data.getAnnotationData().get("value");
				mod = Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
			}
		}
		for (AnnotationData data : annotations)
			if (data.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class)))
				MinecraftForge.EVENT_BUS.register(Class.forName(data.getClassType().getClassName()));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : REGISTRIES) {
			modBus.post(new RegistryEvent.Register<>(registry));
			for (AnnotationData data : annotations)
				if (data.getTargetType() == ElementType.FIELD && data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					fillHolder(Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName()),
							registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value"))));
		}
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		return mod;
	}

	// The holders are static final fields, which Forge too writes past the final modifier.
	private static void fillHolder(Field field, Object value) throws ReflectiveOperationException {
		if (!field.getType().isInstance(value))
			return;
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		for (IForgeRegistry<?> registry : REGISTRIES)
			for (Map.Entry<ResourceLocation, ?> entry : registry.getEntries())
				if (entry.getKey().func_110624_b().equals(ModLoadingContext.get().getActiveNamespace()))
					System.out.println(registry.getRegistrySuperType().getSimpleName() + " " + entry.getKey());
	}
}
