/*
 * Mod element with sort value 171 that adds a supplier building a pickaxe from an anonymous tier.
 * This tier returns much smaller numbers than the other Nexterium tools (150, 7.5f, 2f, 10, 2).
 * The pickaxe gets 1 and -3f and the mod tab, and its registry name nexterium_tools_pickaxe
 * matches its holder id.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@NozyxionModModElements.ModElement.Tag
public class NexteriumToolsPickaxeItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:nexterium_tools_pickaxe")
	public static final Item item = null;

	public NexteriumToolsPickaxeItem(NozyxionModModElements instance) {
		super(instance, 171);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 150;
			}

			public float func_200928_b() {
				return 7.5f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// Builds a new single-item ingredient from NexteriumGemItem.item each time this is
				// called.
				return Ingredient.func_193369_a(new ItemStack(NexteriumGemItem.item));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
		}.setRegistryName("nexterium_tools_pickaxe"));
	}
}
