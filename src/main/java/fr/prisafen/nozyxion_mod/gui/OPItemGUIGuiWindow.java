/*
 * Client-only container screen that copies the world, block position and player from its
 * container, draws a centred background image with two warning icons and fixed text, and adds four
 * buttons. Each button sends a ButtonPressedMessage carrying its index (0 to 3) and the stored x,
 * y, z to the server through NozyxionModMod.PACKET_HANDLER, then calls
 * OPItemGUIGui.handleButtonAction locally with the same values. func_231158_b_ passes true to
 * func_197967_a on a Minecraft field and func_231164_f_ passes false, so the two calls bracket the
 * screen's life.
 */
package fr.prisafen.nozyxion_mod.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.prisafen.nozyxion_mod.NozyxionModMod;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OPItemGUIGuiWindow extends ContainerScreen<OPItemGUIGui.GuiContainerMod> {
	/**
	 * Copied once in the constructor; the button lambdas read x, y, z and entity when clicked, not
	 * when created.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public OPItemGUIGuiWindow(OPItemGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 366 by 178 is used below both as the drawn size and as the texture size of the
		// background, and as the size to centre.
		this.field_146999_f = 366;
		this.field_147000_g = 178;
	}

	/**
	 * Static alias of the same map object as OPItemGUIGui.guistate; it is not read anywhere in
	 * this class.
	 */
	private static final HashMap guistate = OPItemGUIGui.guistate;

	private static final ResourceLocation texture = new ResourceLocation("nozyxion_mod:textures/op_item_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters for layering: the background is drawn first, then super's content, then
		// func_230459_a_ with the mouse position on top.
		func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring uses integer division: with field_230708_k_ 500, k = (500 - 366) / 2 = 67; with
		// field_230709_l_ 300, l = (300 - 178) / 2 = 61.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		// The texture is bound again before each 16 by 16 icon; the icons sit 24 above
		// field_147009_r, one 21 left of field_147003_i and one 233 right of it.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("nozyxion_mod:textures/warning.png"));
		this.func_238463_a_(ms, this.field_147003_i - 21, this.field_147009_r - 24, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("nozyxion_mod:textures/warning.png"));
		this.func_238463_a_(ms, this.field_147003_i + 233, this.field_147009_r - 24, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape key closes the screen
		if (key == 256) {
			// Calls func_71053_j on the player held in field_230706_i_ and returns true, so super
			// is not consulted for this key.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Only delegates; no per-tick work of its own.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Op Item", 5, 5, -16777063);
		// The negative y values -27 and -15 and the y of 195 lie outside the 0 to 178 height set
		// in the constructor, so these lines fall outside the background.
		this.field_230712_o_.func_238421_b_(ms, "Avertissement : Le mod n'est pas encore stable", -4, -27, -256);
		this.field_230712_o_.func_238421_b_(ms, "Risque de crash ou options non fonctionnelles", -4, -15, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"Veuiller signaler les erreur du mod sur le discord du mod", -27,
				195, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "https://invite.example/support", 273, 195,
				-16777063);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true passed to the same call in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Positions are offsets from field_147003_i and field_147009_r as they stand when this
		// runs; each button sends its index to the server and repeats the action locally.
		this.func_230480_a_(new Button(this.field_147003_i + 304, this.field_147009_r + 153, 56, 20,
				new StringTextComponent("Fermer"), e -> {
					NozyxionModMod.PACKET_HANDLER.sendToServer(new OPItemGUIGui.ButtonPressedMessage(0, x, y, z));
					OPItemGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 30, 114, 20,
				new StringTextComponent("Gamemode Creative"), e -> {
					NozyxionModMod.PACKET_HANDLER.sendToServer(new OPItemGUIGui.ButtonPressedMessage(1, x, y, z));
					OPItemGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 123, this.field_147009_r + 30, 98, 20,
				new StringTextComponent("Reset Gamemode"), e -> {
					NozyxionModMod.PACKET_HANDLER.sendToServer(new OPItemGUIGui.ButtonPressedMessage(2, x, y, z));
					OPItemGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 54, 197, 20,
				new StringTextComponent("Kill all entity except the players"), e -> {
					NozyxionModMod.PACKET_HANDLER.sendToServer(new OPItemGUIGui.ButtonPressedMessage(3, x, y, z));
					OPItemGUIGui.handleButtonAction(entity, 3, x, y, z);
				}));
	}
}
