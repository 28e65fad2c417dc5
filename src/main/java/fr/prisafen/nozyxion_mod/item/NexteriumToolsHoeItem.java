/*
 * Mod element with sort value 113 that adds a supplier building a hoe from an anonymous tier. The
 * tier returns the same fixed numbers as the axe except 8f for the third value. The hoe gets 0 and
 * -3f and the mod tab, and is registered as nexterium_hoe to match its holder.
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
public class NexteriumToolsHoeItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:nexterium_hoe")
	public static final Item item = null;

	public NexteriumToolsHoeItem(NozyxionModModElements instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		// The hoe is created only when the supplier runs, so NexteriumGemItem.item is not read at
		// this point.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 2380;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 70;
			}

			public Ingredient func_200924_f() {
				// NexteriumGemItem.item is read on every call, so it stays null until that holder
				// is filled.
				return Ingredient.func_193369_a(new ItemStack(NexteriumGemItem.item));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
		}.setRegistryName("nexterium_hoe"));
	}
}
