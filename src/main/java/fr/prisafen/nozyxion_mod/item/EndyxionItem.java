/*
 * Item that, when used on a block, asks the player check func_175151_a about the neighbouring
 * position and, if it passes and that spot is air, spawns the Endyxion portal there and calls
 * func_222118_a on the stack.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;
import fr.prisafen.nozyxion_mod.world.dimension.EndyxionDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class EndyxionItem extends Item {
	/**
	 * Forge's ObjectHolder fills this from the registry entry "nozyxion_mod:endyxion"; it stays
	 * null before registration.
	 */
	@ObjectHolder("nozyxion_mod:endyxion") public static final Item item = null;
	
	public EndyxionItem() {
		super(new Properties().func_200916_a(NozyxionModItemGroup.tab).func_200918_c(64));
	}
	
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// Target is the clicked position shifted by func_196000_l, the same value given to the
		// check below.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		if(entity.func_175151_a(pos, context.func_196000_l(), itemstack))
		{
			boolean resultPortal = false;
			if(world.func_175623_d(pos))//S'il y a de l'air on spawn le portal
			{
				EndyxionDimension.portal.portalSpawn(world, pos);
				itemstack.func_222118_a(1, entity, (c) -> {
					c.func_213334_d(context.func_221531_n());
				});
				resultPortal = true;
			}
			// FAIL means nothing was spawned and the stack was untouched.
			return resultPortal ? ActionResultType.SUCCESS : ActionResultType.FAIL;
		}
		else
		{
			return ActionResultType.FAIL;
		}
	}
}
