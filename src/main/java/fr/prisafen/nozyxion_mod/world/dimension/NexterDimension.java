/*
 * Queues two suppliers, one making a portal block named nexter_portal from NozyxionDimension's
 * portal class and one making the nexter item. Construction waits until each supplier is called.
 */
package fr.prisafen.nozyxion_mod.world.dimension;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.item.NexterItem;

import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the nexter portal block and the item that opens it.
 */
@NozyxionModModElements.ModElement.Tag
public class NexterDimension extends NozyxionModModElements.ModElement {
	/**
	 * Reads null until Forge injects the block registered as nozyxion_mod:nexter_portal, matching
	 * the name set below.
	 */
	@ObjectHolder("nozyxion_mod:nexter_portal")
	public static final NozyxionDimension.CustomPortalBlock portal = null;

	public NexterDimension(NozyxionModModElements instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new NozyxionDimension.CustomPortalBlock().setRegistryName("nexter_portal"));
		elements.items.add(() -> new NexterItem().setRegistryName("nexter"));
	}
}
