/*
 * Registers one edible item, nozyxium_steak, through a nested Item subclass whose constructor sets
 * its properties, including a Food built from 10 and 2f, and sets its registry name. The three
 * overrides return constants that ignore the stack and block state passed in.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@NozyxionModModElements.ModElement.Tag
public class NozyxiumSteakItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:nozyxium_steak")
	public static final Item item = null;
	public NozyxiumSteakItem(NozyxionModModElements instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	/**
	 * Matches the beef's ItemCustom except for the two Food values and the registry name; as a
	 * nested class of the same simple name, it must be referenced through its outer class.
	 */
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(NozyxionModItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(10).func_221454_a(2f).func_221451_a().func_221453_d()));
			// Naming the item in the constructor lets the ObjectHolder field resolve
			// nozyxion_mod:nozyxium_steak once registration completes.
			setRegistryName("nozyxium_steak");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1f;
		}
	}

}
