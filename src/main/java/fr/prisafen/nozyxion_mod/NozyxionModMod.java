/*
 * Bootstraps the mod: the constructor builds the element collection, which finds, builds and
 * initializes every tagged element, then subscribes this instance to the mod event bus. Each setup
 * event is passed to every element in sorted order. Block, item and entity registry events call
 * the suppliers the elements queued and register what they return. Sounds come from the static map
 * that the element collection's constructor fills, so that constructor must run before the sound
 * registry event arrives.
 */
package fr.prisafen.nozyxion_mod;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's entry point. It gathers the elements and registers on the mod event bus what they hand it.
 */
@Mod("nozyxion_mod")
public class NozyxionModMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The predicates compare the other side's version with "1", so a client and a server that
	 * disagree on PROTOCOL_VERSION fail the channel check.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("nozyxion_mod", "nozyxion_mod"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public NozyxionModModElements elements;

	public NozyxionModMod() {
		elements = new NozyxionModModElements();
		// Registering the instance rather than the class is what lets the non-static
		// @SubscribeEvent methods below receive mod bus events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called here and builds its block. The block items read ObjectHolder
		// fields that are only filled after this, so blocks must be registered before items.
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// The map key becomes the registry name, so each sound is registered under the same
		// location it was built with.
		NozyxionModModElements.sounds.forEach((name, sound) -> event.getRegistry().register(sound.setRegistryName(name)));
	}
}
