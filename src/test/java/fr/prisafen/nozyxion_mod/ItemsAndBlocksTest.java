/*
 * Checks, after one mod load for the class, which names land in each Forge registry and that every
 * ObjectHolder field got filled, then the values items and blocks report: tool tiers and repair
 * materials, armor slots and textures, food values, disc sounds, block properties and the creative
 * tab. Items are fetched by registry name, so each test fails first on a missing or misnamed
 * registration.
 */
package fr.prisafen.nozyxion_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.prisafen.nozyxion_mod.block.NozyxiumBlockBlock;
import fr.prisafen.nozyxion_mod.block.PrisafenStoneBlock;
import fr.prisafen.nozyxion_mod.block.PrisafenStoneBricksBlock;
import fr.prisafen.nozyxion_mod.item.NexteriumGemItem;
import fr.prisafen.nozyxion_mod.item.NozyxiumIngotItem;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import java.lang.annotation.ElementType;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Food;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.TieredItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsAndBlocksTest {
	@BeforeAll
	static void load() throws ReflectiveOperationException {
		// Loads the mod once; all lookups below read the registries it fills.
		ModLoader.load();
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("nozyxion_mod", name));
	}

	static Set<String> names(IForgeRegistry<?> registry) {
		// Collects each key's name without the mod namespace into a TreeSet, so duplicates
		// collapse, equality with Set.of ignores order, and a failure prints sorted names.
		Set<String> names = new TreeSet<>();
		registry.getEntries().forEach(entry -> names.add(entry.getKey().func_110623_a()));
		return names;
	}

	@Test
	void theStartRegistersEveryEntryAndFillsEveryHolder() throws ReflectiveOperationException {
		Set<String> blocks = Set.of("prisafen_stone", "prisafen_stone_bricks", "nozyxium_block", "nozyxion_portal", "nexter_portal", "endyxion_portal");
		assertEquals(new TreeSet<>(blocks), names(ForgeRegistries.BLOCKS));
		Set<String> items = new TreeSet<>(blocks);
		// Portal blocks have no item form, so they are dropped from the block names before the
		// other item names are added.
		items.removeIf(name -> name.endsWith("_portal"));
		items.addAll(List.of("nozyxium_pickaxe", "nozyxium_axe", "nozyxium_sword", "nozyxium_shovel", "nozyxium_hoe", "nexterium_tools_pickaxe", "nexterium_axe",
				"nexterium_sword", "nexterium_shovel", "nexterium_hoe", "nozyxium_armor_helmet", "nozyxium_armor_chestplate", "nozyxium_armor_leggings",
				"nozyxium_armor_boots", "nozyxium_beef", "nozyxium_steak", "raw_nozyxium_chicken", "cooked_nozyxium_chicken", "discord_trap_remix",
				"other_step", "pigstep_20", "nozyxium_ingot", "nexterium_gem", "nozyxion", "nexter", "endyxion"));
		assertEquals(items, names(ForgeRegistries.ITEMS));
		// Sound event names differ from their disc item names; discsPlayTheirSound pairs them up.
		assertEquals(Set.of("discord_trap-remix", "otherstep", "pigstep_2.0"), names(ForgeRegistries.SOUND_EVENTS));
		assertEquals(Set.of("nozyxium_spider"), names(ForgeRegistries.ENTITIES));
		assertEquals(Set.of("nozyxium_biome", "prisafen_biome"), names(ForgeRegistries.BIOMES));
		assertEquals(Set.of("nozyxium_biome_lvtd", "nozyxium_biome_tvtd", "nozyxium_biome_ctd", "prisafen_biome_lvtd", "prisafen_biome_tvtd",
				"prisafen_biome_ctd"), names(ForgeRegistries.TREE_DECORATOR_TYPES));
		assertEquals(Set.of("op_item_gui", "op_block_gui", "nozyxion_mod_easter_egg_gui"), names(ForgeRegistries.CONTAINERS));
		// Scans the mod's annotation data for field-level ObjectHolder annotations and reads each
		// static field by reflection; getField finds public fields only, so a non-public holder
		// throws, and a null value fails with the annotation data as message.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("nozyxion_mod").getFile().getScanResult().getAnnotations())
			if (data.getTargetType() == ElementType.FIELD && data.getAnnotationType().getClassName().endsWith("ObjectHolder"))
				assertNotNull(Class.forName(data.getClassType().getClassName()).getField(data.getMemberName()).get(null), data.getAnnotationData().toString());
	}

	@Test
	void toolsTakeTheirTierValuesAndRepairItem() {
		IItemTier nozyxium = ((TieredItem) item("nozyxium_pickaxe")).func_200891_e();
		// The expected list mixes Integer and Float, so it only equals the actual list when the
		// getters box to those same types.
		assertEquals(List.of(660, 9f, 2f, 6, 28), List.of(nozyxium.func_200926_a(), nozyxium.func_200928_b(), nozyxium.func_200929_c(), nozyxium.func_200925_d(),
				nozyxium.func_200927_e()));
		// The pickaxe's func_77612_l must equal the tier's first value, 660.
		assertEquals(660, item("nozyxium_pickaxe").func_77612_l());
		IItemTier nexterium = ((TieredItem) item("nexterium_axe")).func_200891_e();
		assertEquals(List.of(2380, 16f, 43f, 10, 70), List.of(nexterium.func_200926_a(), nexterium.func_200928_b(), nexterium.func_200929_c(),
				nexterium.func_200925_d(), nexterium.func_200927_e()));
		// Each repair material maps to the other, so each tool is checked to accept its own
		// material and reject the other one.
		Map<Item, Item> repairs = Map.of(NozyxiumIngotItem.item, NexteriumGemItem.item, NexteriumGemItem.item, NozyxiumIngotItem.item);
		for (String tool : List.of("pickaxe", "axe", "sword", "shovel", "hoe")) {
			// Only the nexterium pickaxe carries a tools_ infix: pickaxe gives nozyxium_pickaxe
			// and nexterium_tools_pickaxe, while axe gives nozyxium_axe and nexterium_axe.
			for (String name : List.of("nozyxium_" + tool, "nexterium_" + (tool.equals("pickaxe") ? "tools_" : "") + tool)) {
				Item repair = name.startsWith("nozyxium") ? NozyxiumIngotItem.item : NexteriumGemItem.item;
				IItemTier tier = ((TieredItem) item(name)).func_200891_e();
				assertTrue(tier.func_200924_f().test(new ItemStack(repair)), name);
				assertFalse(tier.func_200924_f().test(new ItemStack(repairs.get(repair))), name);
			}
		}
	}

	@Test
	void armorPiecesTakeTheirSlotValuesAndTexture() {
		// Each slot maps to its name suffix, expected func_77612_l, func_200902_b value for that
		// slot, and texture layer number.
		Map<EquipmentSlotType, List<Object>> pieces = Map.of(EquipmentSlotType.FEET, List.of("boots", 585, 6, 1), EquipmentSlotType.LEGS, List.of("leggings", 675, 18, 2),
				EquipmentSlotType.CHEST, List.of("chestplate", 720, 15, 1), EquipmentSlotType.HEAD, List.of("helmet", 495, 6, 1));
		pieces.forEach((slot, values) -> {
			ArmorItem armor = (ArmorItem) item("nozyxium_armor_" + values.get(0));
			assertSame(slot, armor.func_185083_B_());
			assertEquals(values.get(1), armor.func_77612_l());
			assertEquals(values.get(2), armor.func_200880_d().func_200902_b(slot));
			assertTrue(armor.func_200880_d().func_200898_c().test(new ItemStack(NozyxiumIngotItem.item)));
			// Passed a null entity and type, so the test expects the texture without them.
			String texture = armor.getArmorTexture(new ItemStack(armor), null, slot, null);
			assertEquals("nozyxion_mod:textures/models/armor/nozyxium_layer_" + values.get(3) + ".png", texture);
			// Strips the nozyxion_mod: prefix to reach the classpath file, e.g. boots with layer 1
			// gives /assets/nozyxion_mod/textures/models/armor/nozyxium_layer_1.png.
			assertNotNull(getClass().getResource("/assets/nozyxion_mod/" + texture.substring("nozyxion_mod:".length())));
		});
	}

	@Test
	void foodsGiveTheirValues() {
		Map<String, List<Number>> foods = Map.of("nozyxium_beef", List.of(5, 0.3f), "nozyxium_steak", List.of(10, 2f), "raw_nozyxium_chicken", List.of(4, 0.3f),
				"cooked_nozyxium_chicken", List.of(10, 1f));
		foods.forEach((name, values) -> {
			Food food = item(name).func_219967_s();
			assertEquals(values, List.of(food.func_221466_a(), food.func_221469_b()), name);
			assertTrue(food.func_221467_c());
			assertEquals(32, item(name).func_77626_a(new ItemStack(item(name))));
		});
	}

	@Test
	void discsPlayTheirSound() {
		Map.of("discord_trap_remix", "discord_trap-remix", "other_step", "otherstep", "pigstep_20", "pigstep_2.0").forEach((disc, sound) -> {
			MusicDiscItem item = (MusicDiscItem) item(disc);
			// Checked before assertSame so a null sound on both sides cannot pass.
			assertNotNull(item.func_185075_h(), disc);
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nozyxion_mod", sound)), item.func_185075_h());
			assertEquals(1, item.func_77639_j());
		});
	}

	@Test
	void blocksAreStoneLikeAndComeWithTheirItem() {
		for (Block block : List.of(PrisafenStoneBlock.block, PrisafenStoneBricksBlock.block, NozyxiumBlockBlock.block)) {
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
			assertSame(Material.field_151576_e, block.func_176223_P().func_185904_a());
			assertEquals(6f, block.func_149638_a());
			// The item registered under the block's name must be a BlockItem, else the cast fails,
			// and it must point back to this very block.
			assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(block.getRegistryName())).func_179223_d());
		}
	}

	@Test
	void everyItemIsInTheTabShownWithTheIngot() {
		// Walks every item registry entry, so any item added later must also be put in this tab;
		// the key labels the failing item.
		ForgeRegistries.ITEMS.getEntries().forEach(entry -> assertSame(NozyxionModItemGroup.tab, entry.getValue().func_77640_w(), entry.getKey().toString()));
		assertSame(NozyxiumIngotItem.item, NozyxionModItemGroup.tab.func_78016_d().func_77973_b());
	}
}
