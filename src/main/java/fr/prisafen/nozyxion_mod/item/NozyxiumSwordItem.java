/*
 * Registers one SwordItem, nozyxium_sword, with an anonymous IItemTier of constant values. The
 * item is built only when its supplier runs, and Forge then injects it into the holder field by
 * name.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@NozyxionModModElements.ModElement.Tag
public class NozyxiumSwordItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:nozyxium_sword")
	public static final Item item = null;
	public NozyxiumSwordItem(NozyxionModModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// Matches the axe's tier except that func_200929_c returns 10f here instead of 16f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 660;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 28;
			}

			public Ingredient func_200924_f() {
				// Reads NozyxiumIngotItem.item at call time, so an unfilled holder yields an
				// ItemStack built from null.
				return Ingredient.func_193369_a(new ItemStack(NozyxiumIngotItem.item));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
		}.setRegistryName("nozyxium_sword"));
	}

}
