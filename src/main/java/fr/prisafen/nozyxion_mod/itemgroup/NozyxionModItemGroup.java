/*
 * Builds the mod's creative tab in initElements and stores it in the static tab field, which reads
 * null before that call. The client-only func_78016_d override makes a new ingot stack per call,
 * so NozyxiumIngotItem.item only has to be set once that method is first called.
 */
package fr.prisafen.nozyxion_mod.itemgroup;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.item.NozyxiumIngotItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The creative tab of every item of the mod, shown with the nozyxium ingot.
 */
@NozyxionModModElements.ModElement.Tag
public class NozyxionModItemGroup extends NozyxionModModElements.ModElement {
	public static ItemGroup tab;

	public NozyxionModItemGroup(NozyxionModModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabnozyxion_mod") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(NozyxiumIngotItem.item);
			}
		};
	}
}
