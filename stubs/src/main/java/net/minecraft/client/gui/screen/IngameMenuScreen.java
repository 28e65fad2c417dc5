// Stand-in for the game's pause menu.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.StringTextComponent;

public class IngameMenuScreen extends Screen {
	public IngameMenuScreen(boolean isFullMenu) {
		super(new StringTextComponent("Game Menu"));
	}
}
