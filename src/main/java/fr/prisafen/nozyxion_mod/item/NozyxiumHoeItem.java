/*
 * Registers one HoeItem, nozyxium_hoe, with an anonymous IItemTier of constant values; the
 * supplier defers construction, and Forge later fills the holder field by name.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@NozyxionModModElements.ModElement.Tag
public class NozyxiumHoeItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:nozyxium_hoe")
	public static final Item item = null;
	public NozyxiumHoeItem(NozyxionModModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		// The tier matches the shovel's exactly and the axe's except for func_200929_c, which is
		// 2f here.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 660;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 28;
			}

			public Ingredient func_200924_f() {
				// NozyxiumIngotItem.item is read on each call, not when the tier is created, so an
				// unfilled holder is seen as null.
				return Ingredient.func_193369_a(new ItemStack(NozyxiumIngotItem.item));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
		}.setRegistryName("nozyxium_hoe"));
	}

}
