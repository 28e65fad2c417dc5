/*
 * Mod element with sort value 112 that adds a supplier building a shovel from an anonymous tier.
 * The tier has the same values as the hoe (2380, 16f, 8f, 10, 70), and its repair ingredient is
 * read from NexteriumGemItem.item. The shovel gets 1f and -3f and is registered as
 * nexterium_shovel to match its holder.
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
public class NexteriumToolsShovelItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:nexterium_shovel")
	public static final Item item = null;

	public NexteriumToolsShovelItem(NozyxionModModElements instance) {
		super(instance, 112);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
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
				// Reads the holder on each call rather than capturing it when the tier is built.
				return Ingredient.func_193369_a(new ItemStack(NexteriumGemItem.item));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
		}.setRegistryName("nexterium_shovel"));
	}
}
