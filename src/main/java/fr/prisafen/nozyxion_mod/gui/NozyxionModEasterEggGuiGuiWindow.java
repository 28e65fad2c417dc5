/*
 * A client-side container screen shows a 173×102 panel with one text box and a "Validate Pseudo"
 * button. The constructor copies the world, block position and player from the container, and the
 * init override builds the widgets. The text field is stored in the shared guistate map under
 * "text:easterEggPseudo". Pressing the button sends id 0 with the position to the server and also
 * runs the same handler on the client. Escape closes the screen, and other keys go to the text
 * field while it has focus.
 */
package fr.prisafen.nozyxion_mod.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.prisafen.nozyxion_mod.NozyxionModMod;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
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
public class NozyxionModEasterEggGuiGuiWindow extends ContainerScreen<NozyxionModEasterEggGuiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same static map object that NozyxionModEasterEggGuiGui holds, so every screen
	 * instance and that class see the same entries.
	 */
	private static final HashMap guistate = NozyxionModEasterEggGuiGui.guistate;
	/**
	 * Assigned only in the init override; the render, key and tick overrides dereference it
	 * without a null check, so they rely on init having run.
	 */
	TextFieldWidget easterEggPseudo;

	public NozyxionModEasterEggGuiGuiWindow(NozyxionModEasterEggGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height; the background centering and the widget offsets are measured
		// against these.
		this.field_146999_f = 173;
		this.field_147000_g = 102;
	}
	private static final ResourceLocation texture = new ResourceLocation("nozyxion_mod:textures/nozyxion_mod_easter_egg_gui.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters: the dimmed backdrop first, then the container contents, then
		// tooltips, and the text field last so nothing paints over it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		easterEggPseudo.func_230430_a_(ms, mouseX, mouseY, partialTicks);

	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel, e.g. a screen 427 wide gives (427 - 173) / 2 = 127.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's escape key code; the event is consumed here, so the text field never
		// receives escape.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field is focused, its result is returned even when false, so the superclass's
		// key handling is skipped while typing.
		if (easterEggPseudo.func_230999_j_())
			return easterEggPseudo.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		this.easterEggPseudo.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Nozyxion Mod", 50, 11, -16776961);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		easterEggPseudo = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 23, this.field_147009_r + 38, 120, 20, new StringTextComponent("Old pseudo of Quillmar")) {
			{
				// The field starts empty, so the placeholder hint is set at construction.
				this.func_195612_c("Old pseudo of Quillmar");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// After each insert, the hint is shown only when the text is empty; null clears
				// it.
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("Old pseudo of Quillmar");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("Old pseudo of Quillmar");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		guistate.put("text:easterEggPseudo", easterEggPseudo);
		// Caps input at Short.MAX_VALUE, 32767 characters.
		easterEggPseudo.func_146203_f(Short.MAX_VALUE);
		// Registering it as a child lets it receive mouse clicks and focus.
		this.field_230705_e_.add(this.easterEggPseudo);
		this.func_230480_a_(new Button(this.field_147003_i + 23, this.field_147009_r + 74, 120, 20, new StringTextComponent("Validate Pseudo"), e -> {
			NozyxionModMod.PACKET_HANDLER.sendToServer(new NozyxionModEasterEggGuiGui.ButtonPressedMessage(0, x, y, z));
			// The local call uses the same id 0 and position as the packet, so the client and
			// server run the same action.
			NozyxionModEasterEggGuiGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
