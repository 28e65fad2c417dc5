/*
 * Subscribes to Forge's event bus and, after any screen finishes drawing, checks whether it is an
 * IngameMenuScreen; only then it writes two lines of text at fixed offsets from the screen centre.
 */
package fr.prisafen.nozyxion_mod.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NozyxionModMenuOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(GuiScreenEvent.DrawScreenEvent.Post event) {
		if (event.getGui() instanceof IngameMenuScreen) {
			int w = event.getGui().field_230708_k_;
			int h = event.getGui().field_230709_l_;
			// Example: width 480 and height 270 give a centre of (240, 135); the support line
			// starts at (154, 34) and the thanks line at (165, 21), above it.
			int posX = w / 2;
			int posY = h / 2;
			Minecraft.func_71410_x().field_71466_p
					.func_238421_b_(event.getMatrixStack(), "Support : https://invite.example/support", posX - 86,
							posY - 101, -6750055);
			Minecraft.func_71410_x().field_71466_p
					.func_238421_b_(event.getMatrixStack(), "Tanks! for using Nozyxion Mod", posX - 75, posY - 114,
							-39322);
		}
	}
}
