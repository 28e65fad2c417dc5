/*
 * Mod element with sort value 110 that adds a supplier building an axe from an anonymous tier. The
 * tier returns fixed numbers and takes its repair ingredient from NexteriumGemItem.item. The axe
 * gets 1f and -3f, the mod tab, and the registry name nexterium_axe, which matches the holder id.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@NozyxionModModElements.ModElement.Tag
public class NexteriumToolsAxeItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:nexterium_axe")
	public static final Item item = null;

	public NexteriumToolsAxeItem(NozyxionModModElements instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		// Tier values 2380, 16f, 10 and 70 are shared with the sword, shovel and hoe; only the
		// third value differs (43f here, 28f sword, 8f shovel and hoe). The trailing {} makes an
		// anonymous AxeItem subclass.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2380;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 43f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 70;
			}

			public Ingredient func_200924_f() {
				// NexteriumGemItem.item is read on every call, so it returns whatever the holder
				// contains at that moment.
				return Ingredient.func_193369_a(new ItemStack(NexteriumGemItem.item));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
		}.setRegistryName("nexterium_axe"));
	}
}
