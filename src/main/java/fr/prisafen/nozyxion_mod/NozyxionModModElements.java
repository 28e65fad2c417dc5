/*
 * Collects the mod's elements at startup. The constructor scans the mod file for classes tagged
 * with ModElement.Tag, builds each direct ModElement subclass through its one-argument
 * constructor, sorts them by sortid and calls initElements on each in that order. Elements queue
 * suppliers in the block, item and entity lists, which the mod class drains on the registry
 * events. Elements register network messages through addNetworkMessage, which hands out ids in
 * call order.
 */
package fr.prisafen.nozyxion_mod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every element tagged in the mod file, makes it, sorts the elements by sort id and lets each one
 * hand over its blocks, items and entity types.
 */
public class NozyxionModModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so each new instance puts the same three keys again and replaces the earlier
	 * entries.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private int messageID = 0;

	public NozyxionModModElements() {
		for (String sound : new String[]{"discord_trap-remix", "otherstep", "pigstep_2.0"})
			sounds.put(new ResourceLocation("nozyxion_mod", sound), new SoundEvent(new ResourceLocation("nozyxion_mod", sound)));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("nozyxion_mod").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses are built, so a tagged class that extends another
					// element class is skipped. Each one needs a public constructor taking this
					// class, or the reflective call throws and loading fails with
					// IllegalStateException.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Sorting by sortid fixes the order of initElements and of the setup events, e.g. the
		// stone (10), bricks (11) and nozyxium block (12) queue their suppliers before the ingot
		// (15).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Element constructors call this before the sort above, so ids follow the order in which
		// the scan finds the classes, starting at 0. Both sides must register the same messages in
		// the same order for the ids to match.
		NozyxionModMod.PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final NozyxionModModElements elements;
		/**
		 * Lower values sort first.
		 */
		protected final int sortid;

		public ModElement(NozyxionModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * The three hooks are empty so an element overrides only those it needs.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Stripped outside the client, so overrides must be client-only as well.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// A negative result puts this element first, e.g. the stone against the bricks gives
			// 10 - 11 = -1.
			return this.sortid - other.sortid;
		}
	}
}
