/*
 * Defines a mod element that, on Forge's biome registry event, builds a single biome and registers
 * it as nozyxion_mod:nozyxium_biome, keeping it in the static biome field. The handler assembles
 * an ambience, a surface made from the mod's nozyxium and prisafen stone blocks, two structure
 * entries, three vegetal features and some default feature groups, then the biome itself. The tree
 * feature uses three nested decorator classes. Each decorator class registers its own
 * TreeDecoratorType in a static initializer, so loading those classes while the handler runs is
 * what puts the types into Forge's registry.
 */
package fr.prisafen.nozyxion_mod.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.block.PrisafenStoneBlock;
import fr.prisafen.nozyxion_mod.block.PrisafenStoneBricksBlock;
import fr.prisafen.nozyxion_mod.block.NozyxiumBlockBlock;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@NozyxionModModElements.ModElement.Tag
public class NozyxiumBiomeBiome extends NozyxionModModElements.ModElement {
	/**
	 * Null until the registry handler runs, then it holds the registered biome; the handler's null
	 * check relies on this to build only once.
	 */
	public static Biome biome;

	public NozyxiumBiomeBiome(NozyxionModModElements instance) {
		// 52 goes unchanged to the ModElement base constructor. The handler goes on the mod event
		// bus because Forge posts registry events there.
		super(instance, 52);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guards against building and registering a second biome if the event is delivered
			// again.
			if (biome == null) {
				// The colour integers pass straight into the ambience builder, and the final call
				// builds the BiomeAmbience.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
						.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(10387789)
						.func_242541_f(9470285).func_235238_a_();
				// This reads the static block fields of NozyxiumBlockBlock and PrisafenStoneBlock,
				// so those blocks must already be created when this event fires. Nozyxium is the
				// first material and prisafen stone is the other two.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(NozyxiumBlockBlock.block.func_176223_P(),
										PrisafenStoneBlock.block.func_176223_P(), PrisafenStoneBlock.block.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244158_x);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244152_r);
				// Builds a tree whose first state provider is prisafen stone bricks and whose
				// second is nozyxium. The straight trunk placer gives a height of 7 plus 0 to 2,
				// so 7 to 9 blocks. The surface placement puts 1 tree per chunk, with a 0.1 chance
				// of 1 extra, giving 2.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_
								.func_225566_b_(new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(PrisafenStoneBricksBlock.block.func_176223_P()),
										new SimpleBlockStateProvider(NozyxiumBlockBlock.block.func_176223_P()),
										new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
										new StraightTrunkPlacer(7, 2, 0), new TwoLayerFeature(1, 0, 1)).func_236703_a_(ImmutableList
												.of(CustomLeaveVineTreeDecorator.instance,
														CustomTrunkVineTreeDecorator.instance,
														new CustomCocoaTreeDecorator()))
										.func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f
										.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1F, 1))));
				// NoiseDependant picks a count of 5 or 4 depending on which side of -0.8 the noise
				// falls.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(
										Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_
								.func_225566_b_(Features.Configs.field_243980_d)
								.func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Rain type RAIN and category MUSHROOM are set, then the four numeric values, the
				// ambience, spawn settings built from an otherwise untouched builder, and the
				// generation settings built above.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.MUSHROOM)
						.func_205421_a(0.0F).func_205420_b(0.0F).func_205414_c(0.5F).func_205417_d(0.5F)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome itself, so it is named and registered in one
				// expression.
				event.getRegistry()
						.register(biome.setRegistryName("nozyxion_mod:nozyxium_biome"));
			}
		}
	}

	/**
	 * Nothing to do at common setup, because all of the work happens in the registry handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * One shared instance serves the tree feature and its codec. Its only change is the block it
	 * places.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit always decodes to the same singleton and encodes nothing.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			// Static fields initialise in textual order, so instance, codec and tdt are already
			// set when this registration runs on class load.
			tdt.setRegistryName("nozyxium_biome_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Returns the type registered above, so the decorator serialises through this codec.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty vineBlock,
				Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// The vineBlock property is ignored. The default state of Blocks.field_150350_a is set
			// through the base helper, which receives changedBlocks and boundingBox.
			func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}

	}

	/**
	 * Same pattern as the leave-vine decorator, registered under its own type name.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("nozyxium_biome_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty vineBlock,
				Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}

	}

	/**
	 * Places cocoa pods around the lowest logs with its own probabilities.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("nozyxium_biome_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			// The base constructor gets 0.2f, but the override below tests its own 0.2F literal.
			super(0.2f);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> logPositions,
				List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// Only about one tree in five gets any pods.
			if (rand.nextFloat() < 0.2F) {
				// The y of the first log is the reference height, so an empty logPositions list
				// throws IndexOutOfBoundsException.
				int i = logPositions.get(0).func_177956_o();
				// Keeps logs at most 2 above the reference. With a reference y of 64, logs at 64,
				// 65 and 66 pass and 67 fails (3 > 2).
				logPositions.stream().filter((log) -> {
					return log.func_177956_o() - i <= 2;
				}).forEach((log) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each of the four horizontal sides gets an independent 25% chance, which
						// averages one attempt per kept log.
						if (rand.nextFloat() <= 0.25F) {
							Direction opposite = direction.func_176734_d();
							// The target is the log shifted by the opposite direction's x and z
							// steps, with y unchanged.
							BlockPos blockpos = log.func_177982_a(opposite.func_82601_c(), 0,
									opposite.func_82599_e());
							// The pod is placed only when this Feature check on the target
							// position passes, and the base helper receives changedBlocks and
							// boundingBox.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState cocoaPod = Blocks.field_222434_lW.func_176223_P();
								this.func_227423_a_(world, blockpos, cocoaPod, changedBlocks, boundingBox);
							}
						}
					}

				});
			}

		}
	}
}
