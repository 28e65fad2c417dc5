/*
 * Registers the plain nozyxium ingot item in the mod's tab; sortid 15 places it just ahead of the
 * nozyxium tools (16 to 20), whose tiers build an ingredient from the field below.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@NozyxionModModElements.ModElement.Tag
public class NozyxiumIngotItem extends NozyxionModModElements.ModElement {
	/**
	 * Null until Forge fills it after item registration, so readers must wait until then.
	 */
	@ObjectHolder("nozyxion_mod:nozyxium_ingot")
	public static final Item item = null;

	public NozyxiumIngotItem(NozyxionModModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)).setRegistryName("nozyxium_ingot"));
	}
}
