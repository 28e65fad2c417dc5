/*
 * Registers four ArmorItems, one each for the HEAD, CHEST, LEGS and FEET slots, all sharing one
 * IArmorMaterial built in initElements. Each is added to elements.items as a supplier and carries
 * a registry name that matches one of the four ObjectHolder fields, which Forge fills once the
 * items are registered.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@NozyxionModModElements.ModElement.Tag
public class NozyxiumArmorItem extends NozyxionModModElements.ModElement {
	/**
	 * Each of these four fields holds null until Forge injects the item registered under its name,
	 * so code that reads them earlier gets null.
	 */
	@ObjectHolder("nozyxion_mod:nozyxium_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nozyxion_mod:nozyxium_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nozyxion_mod:nozyxium_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nozyxion_mod:nozyxium_armor_boots")
	public static final Item boots = null;
	public NozyxiumArmorItem(NozyxionModModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		// The four suppliers below all capture this one instance, so a change here affects every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Indexes a new array by slot.func_188454_b() and multiplies the entry by 45; for
			// index 1 that is 15 * 45 = 675. Only indexes 0 to 3 exist, and any other index throws
			// ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 45;
			}

			// Uses the same index lookup without a multiplier, so index 1 returns 18 and index 3
			// returns 6.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{6, 18, 15, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 27;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// Reads NozyxiumIngotItem.item on each call, so the result follows that holder's
			// contents at call time.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(NozyxiumIngotItem.item));
			}

			// Client-only, so this method is stripped from the class on a dedicated server.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "nozyxium_armor";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The lambda defers building the anonymous ArmorItem subclass until the supplier runs.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
					// The slot argument picks the file: LEGS gives nozyxium_layer_2.png and every
					// other slot gives nozyxium_layer_1.png. The three items below repeat this
					// body, so a path change must be made in all four.
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "nozyxion_mod:textures/models/armor/nozyxium_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("nozyxium_armor_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "nozyxion_mod:textures/models/armor/nozyxium_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("nozyxium_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nozyxion_mod:textures/models/armor/nozyxium_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nozyxium_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(NozyxionModItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nozyxion_mod:textures/models/armor/nozyxium_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nozyxium_armor_boots"));
	}

}
