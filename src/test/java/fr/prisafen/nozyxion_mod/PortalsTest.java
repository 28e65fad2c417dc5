/*
 * Checks the three portal igniters through their use call: on top of a stone block at height 64,
 * each must succeed, set its own portal block at height 65 and take one point of damage. Where the
 * spot above is occupied or protected, each must fail and leave the world and the stack untouched.
 */
package fr.prisafen.nozyxion_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.prisafen.nozyxion_mod.block.PrisafenStoneBlock;
import fr.prisafen.nozyxion_mod.world.dimension.EndyxionDimension;
import fr.prisafen.nozyxion_mod.world.dimension.NexterDimension;
import fr.prisafen.nozyxion_mod.world.dimension.NozyxionDimension;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PortalsTest {
	private static final BlockPos CLICKED = new BlockPos(0, 64, 0);
	/**
	 * The spot the UP face of CLICKED points at, where the portal is expected.
	 */
	private static final BlockPos ABOVE = new BlockPos(0, 65, 0);

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load();
	}

	static Map<String, Block> portals() {
		// Keys double as igniter item names and portal name prefixes, e.g. nexter pairs with
		// nexter_portal; Map.of gives no fixed order.
		return Map.of("nozyxion", NozyxionDimension.portal, "nexter", NexterDimension.portal, "endyxion", EndyxionDimension.portal);
	}

	// Uses the stack's igniter on the top of a stone block at CLICKED.
	static ActionResultType use(World world, ItemStack stack) {
		// Puts stone at CLICKED on every call, so callers only prepare ABOVE.
		world.func_175656_a(CLICKED, PrisafenStoneBlock.block.func_176223_P());
		return stack.func_77973_b().func_195939_a(new ItemUseContext(new PlayerEntity(world), Hand.MAIN_HAND, stack, world, CLICKED, Direction.UP));
	}

	static Item igniter(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("nozyxion_mod", name));
	}

	@Test
	void igniterPutsItsOwnPortalOnTheFreeSideAndWearsByOne() {
		portals().forEach((name, portal) -> {
			World world = new World();
			ItemStack stack = new ItemStack(igniter(name));
			assertEquals(ActionResultType.SUCCESS, use(world, stack), name);
			// The holder field must be the very block the registry holds under name_portal.
			assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("nozyxion_mod", name + "_portal")), portal);
			assertSame(portal.func_176223_P(), world.func_180495_p(ABOVE), name);
			// func_77952_i goes from 0 to 1 after one use, against a func_77612_l of 64.
			assertEquals(1, stack.func_77952_i());
			assertEquals(64, stack.func_77973_b().func_77612_l());
		});
	}

	@Test
	void igniterFailsAndChangesNothingWhereTheSideIsTakenOrNotEditable() {
		BlockState taken = PrisafenStoneBlock.block.func_176223_P();
		// One stack serves both failing cases, so the final damage check of 0 covers the taken
		// spot and the protected one together.
		for (String name : portals().keySet()) {
			World full = new World();
			full.func_175656_a(ABOVE, taken);
			ItemStack stack = new ItemStack(igniter(name));
			assertEquals(ActionResultType.FAIL, use(full, stack));
			assertSame(taken, full.func_180495_p(ABOVE));

			World guarded = new World();
			// The test expects the igniter to refuse a spot listed in protectedSpots and leave it
			// empty.
			guarded.protectedSpots.add(ABOVE);
			assertEquals(ActionResultType.FAIL, use(guarded, stack));
			assertTrue(guarded.func_175623_d(ABOVE));
			assertEquals(0, stack.func_77952_i());
		}
	}
}
