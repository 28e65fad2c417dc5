/*
 * Queues suppliers for the endyxion_portal block, built from NozyxionDimension's shared portal
 * block class, and for the endyxion item. Neither object is constructed until the element system
 * calls its supplier.
 */
package fr.prisafen.nozyxion_mod.world.dimension;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.item.EndyxionItem;

import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the endyxion portal block and the item that opens it.
 */
@NozyxionModModElements.ModElement.Tag
public class EndyxionDimension extends NozyxionModModElements.ModElement {
	/**
	 * Forge fills this null holder with the block registered under this id, so the name must match
	 * the one given in initElements.
	 */
	@ObjectHolder("nozyxion_mod:endyxion_portal")
	public static final NozyxionDimension.CustomPortalBlock portal = null;

	public EndyxionDimension(NozyxionModModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new NozyxionDimension.CustomPortalBlock().setRegistryName("endyxion_portal"));
		elements.items.add(() -> new EndyxionItem().setRegistryName("endyxion"));
	}
}
