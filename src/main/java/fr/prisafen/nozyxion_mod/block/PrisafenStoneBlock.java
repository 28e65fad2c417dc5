/*
 * Registers the prisafen stone block, built with the values 1.5 and 6, and its block item in the
 * mod's tab; sortid 10 makes it the first block to queue.
 */
package fr.prisafen.nozyxion_mod.block;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@NozyxionModModElements.ModElement.Tag
public class PrisafenStoneBlock extends NozyxionModModElements.ModElement {
	/**
	 * Null until Forge fills it after block registration, which the item supplier below depends
	 * on.
	 */
	@ObjectHolder("nozyxion_mod:prisafen_stone")
	public static final Block block = null;

	public PrisafenStoneBlock(NozyxionModModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// A stone-like block. Its item is built after the blocks are registered, once the holder is filled.
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)).setRegistryName("prisafen_stone"));
		// The item takes the block's registry name, so both are nozyxion_mod:prisafen_stone.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
