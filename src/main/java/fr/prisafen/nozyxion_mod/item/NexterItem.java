/*
 * Item that, when used on a block, targets the position next to the clicked face, asks the player
 * whether it may act there, and if that position passes func_175623_d calls portalSpawn on
 * NexterDimension.portal. A successful use damages the stack by 1 and returns SUCCESS; every other
 * path returns FAIL.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;
import fr.prisafen.nozyxion_mod.world.dimension.NexterDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class NexterItem extends Item {
	@ObjectHolder("nozyxion_mod:nexter")
	public static final Item item = null;

	public NexterItem() {
		super(new Item.Properties().func_200916_a(NozyxionModItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// Offsets the clicked block by the clicked face: clicking (10, 64, 10) on its UP face
		// gives (10, 65, 10).
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// Returns FAIL early, before any portal is spawned or the stack is damaged.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		boolean success = false;
		if (world.func_175623_d(pos)) {
			NexterDimension.portal.portalSpawn(world, pos);
			// Damages by 1; the callback passes the hand from the use context to func_213334_d on
			// the player.
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			success = true;
		}
		// FAIL also covers a position that did not pass func_175623_d.
		return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
	}
}
