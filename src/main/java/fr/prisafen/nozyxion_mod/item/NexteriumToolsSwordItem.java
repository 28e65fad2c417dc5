/*
 * Mod element with sort value 111 that adds a supplier building a sword from an anonymous tier.
 * The tier shares 2380, 16f, 10 and 70 with the axe but returns 28f for the third value. The sword
 * gets 3 and -3f and the mod tab, and is registered as nexterium_sword, the id its holder uses.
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
public class NexteriumToolsSwordItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:nexterium_sword")
	public static final Item item = null;

	public NexteriumToolsSwordItem(NozyxionModModElements instance) {
		super(instance, 111);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2380;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 28f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 70;
			}

			public Ingredient func_200924_f() {
				// Reads NexteriumGemItem.item on each call, the same way the other Nexterium tiers
				// do.
				return Ingredient.func_193369_a(new ItemStack(NexteriumGemItem.item));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
		}.setRegistryName("nexterium_sword"));
	}
}
