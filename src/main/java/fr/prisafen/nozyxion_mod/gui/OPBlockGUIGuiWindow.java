/*
 * A client-side container screen shows a 366×178 panel with four action buttons and warning texts.
 * Each button sends an id from 0 to 3 with the block position to the server and calls
 * handleButtonAction with the same values on the client; that handler decides what each id does.
 * The background draws the panel texture centred on the screen and two 16×16 warning icons above
 * it. The foreground draws a title, two warning lines above the panel and a report line with link
 * text below it. Key repeat is turned on in init and off again on close.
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
public class OPBlockGUIGuiWindow extends ContainerScreen<OPBlockGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same static map object that OPBlockGUIGui holds; this screen never reads or
	 * writes it.
	 */
	private static final HashMap guistate = OPBlockGUIGui.guistate;

	public OPBlockGUIGuiWindow(OPBlockGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// At this width the panel is wider than small GUI-scaled screens.
		this.field_146999_f = 366;
		this.field_147000_g = 178;
	}
	private static final ResourceLocation texture = new ResourceLocation("nozyxion_mod:textures/op_block_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);

	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// For example, a width of 427 gives (427 - 366) / 2 = 30, while a screen narrower than 366
		// gives a negative offset and the panel is clipped on the left.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The icons are placed from guiLeft/guiTop rather than k/l, and both start at the same
		// point because the container screen centres guiLeft and guiTop the same way.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("nozyxion_mod:textures/warning.png"));
		// An x of -21 and a y of -24 put the first icon left of and above the panel's top-left
		// corner; the second sits at x +233.
		this.func_238463_a_(ms, this.field_147003_i - 21, this.field_147009_r - 24, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("nozyxion_mod:textures/warning.png"));
		this.func_238463_a_(ms, this.field_147003_i + 233, this.field_147009_r - 24, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// GLFW escape code; it closes through the player and consumes the key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Foreground coordinates are relative to the panel origin: the negative y values -27 and
		// -15 place the two warnings above the panel beside the icons, and y 195 lies below the
		// 178-high panel.
		this.field_230712_o_.func_238421_b_(ms, "Op Block", 5, 5, -16777063);
		this.field_230712_o_.func_238421_b_(ms, "Avertissement : Le mod n'est pas encore stable", -4, -27, -256);
		this.field_230712_o_.func_238421_b_(ms, "Risque de crash ou options non fonctionnelles", -4, -15, -256);
		this.field_230712_o_.func_238421_b_(ms, "Veuiller signaler les erreur du mod sur le discord du mod", -27, 195, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "https://invite.example/mod-discord", 273, 195, -16777063);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the enable call in init, so key repeat stays on only while the screen is
		// open.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Ids 0 to 3 go to both the packet and the local call in every button. A new button needs
		// its own id that handleButtonAction understands on both sides.
		this.func_230480_a_(new Button(this.field_147003_i + 304, this.field_147009_r + 153, 56, 20, new StringTextComponent("Fermer"), e -> {
			NozyxionModMod.PACKET_HANDLER.sendToServer(new OPBlockGUIGui.ButtonPressedMessage(0, x, y, z));
			OPBlockGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 31, 114, 20, new StringTextComponent("Gamemode Creative"), e -> {
			NozyxionModMod.PACKET_HANDLER.sendToServer(new OPBlockGUIGui.ButtonPressedMessage(1, x, y, z));
			OPBlockGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 120, this.field_147009_r + 31, 98, 20, new StringTextComponent("Reset Gamemode"), e -> {
			NozyxionModMod.PACKET_HANDLER.sendToServer(new OPBlockGUIGui.ButtonPressedMessage(2, x, y, z));
			OPBlockGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 55, 197, 20, new StringTextComponent("Kill all entity except the players"), e -> {
			NozyxionModMod.PACKET_HANDLER.sendToServer(new OPBlockGUIGui.ButtonPressedMessage(3, x, y, z));
			OPBlockGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
