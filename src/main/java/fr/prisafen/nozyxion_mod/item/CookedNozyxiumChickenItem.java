/*
 * Registers a food item as a mod element with sort value 134. initElements adds a supplier to
 * elements.items, so the item is only built when that list is read; the static holder is filled
 * for the id cooked_nozyxium_chicken, which matches the registry name ItemCustom sets. ItemCustom
 * uses the mod tab, stacks of 64, COMMON rarity and a Food built from 10 and 1f plus two more
 * builder calls.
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
public class CookedNozyxiumChickenItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:cooked_nozyxium_chicken")
	public static final Item item = null;

	public CookedNozyxiumChickenItem(NozyxionModModElements instance) {
		super(instance, 134);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(NozyxionModItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(10)
							.func_221454_a(1f).func_221451_a().func_221453_d()));
			setRegistryName("cooked_nozyxium_chicken");
		}

		/**
		 * Fixed values: 0 here, 32 for every stack from func_77626_a, and 1F for every stack and
		 * block state from func_150893_a.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1F;
		}
	}
}
