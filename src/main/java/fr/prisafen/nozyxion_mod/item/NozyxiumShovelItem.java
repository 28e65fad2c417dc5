/*
 * Registers one ShovelItem, nozyxium_shovel, whose anonymous IItemTier returns fixed constants.
 * The supplier defers building the item, and Forge injects it into the holder field once
 * registration is done.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@NozyxionModModElements.ModElement.Tag
public class NozyxiumShovelItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:nozyxium_shovel")
	public static final Item item = null;
	public NozyxiumShovelItem(NozyxionModModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// Returns the same values as the hoe's tier, so a change meant for all the tools must be
		// repeated in each file.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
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
				// NozyxiumIngotItem.item is read each time this runs, so the ingredient follows
				// the holder's contents at that moment.
				return Ingredient.func_193369_a(new ItemStack(NozyxiumIngotItem.item));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
		}.setRegistryName("nozyxium_shovel"));
	}

}
