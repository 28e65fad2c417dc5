/*
 * Defines a creature that behaves as a spider. The constructor subscribes an attribute handler to
 * the mod bus and, on the client only, the renderer's model handler. initElements builds the
 * entity type into a static field and queues a supplier that returns that same object for
 * registration. The attribute handler reads the static field, which the element collection has
 * already set by calling initElements before any registry event.
 */
package fr.prisafen.nozyxion_mod.entity;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.entity.renderer.NozyxiumSpiderRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The nozyxium spider. Its type is made in initElements, before the biomes read it for their spawn entries.
 */
@NozyxionModModElements.ModElement.Tag
public class NozyxiumSpiderEntity extends NozyxionModModElements.ModElement {
	/**
	 * Raw type, set once in initElements and shared by the registry supplier and the attribute
	 * handler.
	 */
	public static EntityType entity = null;

	public NozyxiumSpiderEntity(NozyxionModModElements instance) {
		super(instance, 60);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// The double lambda keeps the renderer class from being loaded outside the client.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new NozyxiumSpiderRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).func_206830_a("nozyxium_spider")
				.setRegistryName("nozyxium_spider");
		// The supplier returns the type already built rather than a new one, so the static field
		// and the registered object stay the same.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Builds the attribute set that SpiderEntity supplies and uses it for this type.
			event.put(entity, SpiderEntity.func_234305_eI_().func_233813_a_());
		}
	}

	public static class CustomEntity extends SpiderEntity {
		/**
		 * Adds nothing to SpiderEntity; it gives the type builder a constructor of the shape
		 * CustomEntity::new needs.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
