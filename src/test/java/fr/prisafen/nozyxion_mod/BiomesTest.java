/*
 * Checks the mod's two biomes once loading has filled the registries: their climate, ambience,
 * surface, structures, vegetal features, tree decorators and spawns. It also checks how each
 * decorator's registered type and codec relate, runs the cocoa and vine decorators against a
 * World, and checks that the spider is registered and drawn with an existing texture. The helpers
 * chain biome to features to decorators, so several tests rely on the tree being vegetal feature 0
 * and its decorators sitting in lvtd, tvtd, ctd order.
 */
package fr.prisafen.nozyxion_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.prisafen.nozyxion_mod.block.NozyxiumBlockBlock;
import fr.prisafen.nozyxion_mod.block.PrisafenStoneBlock;
import fr.prisafen.nozyxion_mod.block.PrisafenStoneBricksBlock;
import fr.prisafen.nozyxion_mod.entity.NozyxiumSpiderEntity;
import fr.prisafen.nozyxion_mod.world.biome.NozyxiumBiomeBiome;
import fr.prisafen.nozyxion_mod.world.biome.PrisafenBiomeBiome;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.IntStream;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BiomesTest {
	// The first roll of this seed passes the cocoa gate, as does the roll of the side taken below; seed 0's first roll fails.
	private static final long COCOA_SEED = 4099;

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		// Runs once for the class; every registry lookup and static holder read below depends on
		// it, and all tests share the loaded state.
		ModLoader.load();
	}

	static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("nozyxion_mod", name));
	}

	static List<ConfiguredFeature<?>> features(Biome biome) {
		// Returns the vegetal decoration stage only; the tests expect three entries there, with
		// the tree feature first.
		return biome.func_242440_e().features().get(GenerationStage.Decoration.VEGETAL_DECORATION);
	}

	static List<TreeDecorator> decorators(Biome biome) {
		// Casts feature 0's config to a tree config, so a biome whose first vegetal feature is not
		// a tree fails here with ClassCastException.
		return ((BaseTreeFeatureConfig) features(biome).get(0).config).decorators();
	}

	static BlockState stone() {
		// The assertSame checks against this rely on the block handing back one shared default
		// state object on each call.
		return PrisafenStoneBlock.block.func_176223_P();
	}

	@Test
	void biomesAreBuiltOnceWithTheValuesTheirFilesGive() {
		Biome nozyxium = biome("nozyxium_biome");
		Biome prisafen = biome("prisafen_biome");
		assertSame(NozyxiumBiomeBiome.biome, nozyxium);
		assertSame(PrisafenBiomeBiome.biome, prisafen);
		// Six getters are packed into one list per biome, so a single mismatch reports all six
		// values at once.
		assertEquals(List.of(Biome.RainType.RAIN, Biome.Category.MUSHROOM, 0f, 0f, 0.5f, 0.5f), List.of(nozyxium.func_201851_b(), nozyxium.func_201856_r(),
				nozyxium.func_185355_j(), nozyxium.func_185360_m(), nozyxium.func_185353_n(), nozyxium.func_76727_i()));
		assertEquals(List.of(Biome.RainType.RAIN, Biome.Category.PLAINS, 0.1f, 0.2f, 0.5f, 0.5f), List.of(prisafen.func_201851_b(), prisafen.func_201856_r(),
				prisafen.func_185355_j(), prisafen.func_185360_m(), prisafen.func_185353_n(), prisafen.func_76727_i()));
		assertEquals(new BiomeAmbience(12638463, 4159204, 329011, 7972607, 10387789, 9470285), nozyxium.func_235089_q_());
		assertEquals(new BiomeAmbience(-16777114, 4159204, 329011, -16777114, 10387789, -16777063), prisafen.func_235089_q_());

		BiomeGenerationSettings nozyxiumGeneration = nozyxium.func_242440_e();
		BiomeGenerationSettings prisafenGeneration = prisafen.func_242440_e();
		// Surface configs compare by value: nozyxium tops with its own block, prisafen with a
		// vanilla Blocks constant, and both use prisafen stone for the other two states.
		assertEquals(new SurfaceBuilderConfig(NozyxiumBlockBlock.block.func_176223_P(), stone(), stone()), nozyxiumGeneration.surfaceBuilder().config());
		assertEquals(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), stone(), stone()), prisafenGeneration.surfaceBuilder().config());
		assertEquals(List.of(StructureFeatures.field_244158_x, StructureFeatures.field_244152_r), nozyxiumGeneration.structures());
		assertEquals(List.of(StructureFeatures.field_244136_b, StructureFeatures.field_244137_c, StructureFeatures.field_244135_a, StructureFeatures.field_244154_t,
				StructureFeatures.field_244138_d, StructureFeatures.field_244146_l, StructureFeatures.field_244152_r), prisafenGeneration.structures());
		for (Biome biome : List.of(nozyxium, prisafen)) {
			List<ConfiguredFeature<?>> features = features(biome);
			assertEquals(3, features.size());
			// The config is read from feature 0's second placement, not its first; feature 1 is
			// not checked.
			assertEquals(new AtSurfaceWithExtraConfig(1, 0.1f, 1), features.get(0).placements.get(1).config());
			assertEquals(4, features.get(2).count);
		}
		BaseTreeFeatureConfig nozyxiumTree = (BaseTreeFeatureConfig) features(nozyxium).get(0).config;
		assertEquals(List.of(PrisafenStoneBricksBlock.block.func_176223_P(), NozyxiumBlockBlock.block.func_176223_P()),
				List.of(nozyxiumTree.trunkProvider().state(), nozyxiumTree.leavesProvider().state()));
		BaseTreeFeatureConfig prisafenTree = (BaseTreeFeatureConfig) features(prisafen).get(0).config;
		assertEquals(List.of(stone(), stone()), List.of(prisafenTree.trunkProvider().state(), prisafenTree.leavesProvider().state()));

		assertEquals(List.of(new MobSpawnInfo.Spawners(NozyxiumSpiderEntity.entity, 10, 2, 4)), prisafen.func_242433_b().func_242559_a(EntityClassification.CREATURE));
		// Guards the equality above: with a null holder, a spawner built from it could still equal
		// the biome's entry.
		assertNotNull(NozyxiumSpiderEntity.entity);
		assertTrue(nozyxium.func_242433_b().func_242559_a(EntityClassification.CREATURE).isEmpty());

		// Posts a second Register event into an empty throwaway registry; nothing may be added and
		// the static biome must stay the same object, so registration does not rebuild the biomes.
		IForgeRegistry<Biome> again = new IForgeRegistry<>(Biome.class);
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(again));
		assertTrue(again.getEntries().isEmpty());
		assertSame(nozyxium, NozyxiumBiomeBiome.biome);
	}

	@Test
	void eachDecoratorHasItsOwnTypeWhoseCodecGivesItsOneInstance() throws ReflectiveOperationException {
		// The method is not public, so it is made accessible before being invoked on each
		// decorator.
		Method typeOf = TreeDecorator.class.getDeclaredMethod("func_230380_a_");
		typeOf.setAccessible(true);
		for (String biome : List.of("nozyxium_biome", "prisafen_biome")) {
			List<TreeDecorator> decorators = decorators(biome(biome));
			List<String> names = List.of("lvtd", "tvtd", "ctd");
			for (int i = 0; i < names.size(); i++) {
				// Joins biome and suffix, e.g. nozyxium_biome and ctd give nozyxium_biome_ctd, in
				// the same index order as decorators().
				TreeDecoratorType<?> type = ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("nozyxion_mod", biome + "_" + names.get(i)));
				assertSame(type, typeOf.invoke(decorators.get(i)), names.get(i));
				// Decoding null and an arbitrary string must yield the very same object, so the
				// codec ignores its input and returns one fixed instance; for lvtd and tvtd that
				// instance must be the decorator in the tree config itself, for ctd only its class
				// must match.
				Object decoded = type.func_236876_a_().decode(null);
				assertSame(decoded, type.func_236876_a_().decode("any input"));
				assertSame(decorators.get(i).getClass(), decoded.getClass());
				if (i < 2)
					assertSame(decorators.get(i), decoded);
			}
		}
	}

	@Test
	void cocoaDecoratorsWriteBesideTheLowTrunkWhereTheSideIsFree() {
		// Seven logs at x = z = 0, heights 64 to 70; the east neighbour at 64 is then filled with
		// stone as an occupied side.
		List<BlockPos> logs = IntStream.range(64, 71).mapToObj(y -> new BlockPos(0, y, 0)).toList();
		BlockPos taken = new BlockPos(1, 64, 0);
		for (String biome : List.of("nozyxium_biome", "prisafen_biome")) {
			// The cocoa decorator must write a different Blocks constant in each biome.
			BlockState written = (biome.startsWith("nozyxium") ? Blocks.field_222434_lW : Blocks.field_150350_a).func_176223_P();
			TreeDecorator cocoa = decorators(biome(biome)).get(2);
			World world = new World();
			logs.forEach(log -> world.func_175656_a(log, stone()));
			world.func_175656_a(taken, stone());
			Set<BlockPos> changed = new HashSet<>();
			cocoa.func_225576_a_(world, new Random(COCOA_SEED), logs, List.of(), changed, new MutableBoundingBox());
			assertFalse(changed.isEmpty());
			for (BlockPos pos : changed) {
				// A change must sit beside the trunk column (|x| + |z| = 1) and no higher than 66,
				// the third log up from 64: (0, 65, -1) passes, while (0, 67, 1) or (1, 65, 1)
				// fail.
				assertTrue(pos.func_177956_o() <= 66 && Math.abs(pos.func_177958_n()) + Math.abs(pos.func_177952_p()) == 1, pos::toString);
				assertSame(written, world.func_180495_p(pos));
			}
			// The pre-filled side must still hold stone, so an occupied neighbour is skipped, not
			// overwritten.
			assertSame(stone(), world.func_180495_p(taken));

			Set<BlockPos> none = new HashSet<>();
			// Negative case: a fresh world with seed 0 must record no change at all.
			cocoa.func_225576_a_(new World(), new Random(0), logs, List.of(), none, new MutableBoundingBox());
			assertTrue(none.isEmpty());
		}
	}

	@Test
	void vineDecoratorsWriteAirWhereAVineWouldHang() {
		List<BlockPos> logs = IntStream.range(64, 68).mapToObj(y -> new BlockPos(0, y, 0)).toList();
		// Logs fill heights 64 to 67 and leaves 68 to 71 of one column, so a changed spot's height
		// tells which list it belongs to.
		List<BlockPos> leaves = IntStream.range(68, 72).mapToObj(y -> new BlockPos(0, y, 0)).toList();
		for (String biome : List.of("nozyxium_biome", "prisafen_biome")) {
			for (int i = 0; i < 2; i++) {
				World world = new World();
				Set<BlockPos> changed = new HashSet<>();
				decorators(biome(biome)).get(i).func_225576_a_(world, new Random(1), logs, leaves, changed, new MutableBoundingBox());
				assertFalse(changed.isEmpty());
				for (BlockPos pos : changed) {
					assertTrue(world.func_175623_d(pos));
					// Only the height is matched, so a spot beside the column counts: decorator 0
					// writing at (1, 69, 0) passes because (0, 69, 0) is a leaf, while decorator 1
					// writing there fails since 69 is above the logs.
					assertTrue((i == 0 ? leaves : logs).contains(new BlockPos(0, pos.func_177956_o(), 0)), pos::toString);
				}
			}
		}
	}

	@Test
	void spiderIsRegisteredSpawnsAndIsDrawnWithItsTexture() {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("nozyxion_mod", "nozyxium_spider"));
		assertSame(NozyxiumSpiderEntity.entity, type);
		Entity spider = type.func_200721_a(new World());
		assertInstanceOf(SpiderEntity.class, spider);
		@SuppressWarnings("unchecked")
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager());
		assertEquals(new ResourceLocation("nozyxion_mod", "textures/nozyxium_spider.png"), renderer.func_110775_a(spider));
		assertNotNull(getClass().getResource("/assets/nozyxion_mod/textures/nozyxium_spider.png"));
	}
}
