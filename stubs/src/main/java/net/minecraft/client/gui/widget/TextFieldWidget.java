// Stand-in for the game's text field: its text, hint, cap, cursor and focus. It draws its text, then
// the hint where one is set; Backspace deletes before the cursor while it has focus.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private final FontRenderer font;
	private String text = "";
	private String suggestion;
	private int maxStringLength = 32;
	private int cursor;
	private boolean focused;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
		this.font = font;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146191_b(String textToWrite) {
		String written = textToWrite.substring(0, Math.min(textToWrite.length(), maxStringLength - text.length()));
		text = text.substring(0, cursor) + written + text.substring(cursor);
		cursor += written.length();
	}

	public void func_146190_e(int num) {
		int start = Math.max(0, Math.min(cursor, cursor + num));
		text = text.substring(0, start) + text.substring(Math.min(text.length(), Math.max(cursor, cursor + num)));
		cursor = start;
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	public void func_146203_f(int length) {
		maxStringLength = length;
	}

	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	public boolean func_230999_j_() {
		return focused;
	}

	/**
	 * Only Backspace is handled in this stub; the game's field also takes Delete, the arrows,
	 * Home, End and clipboard keys.
	 */
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (!focused || key != 259)
			return false;
		func_146190_e(-1);
		return true;
	}

	public void func_146178_a() {
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		font.func_238421_b_(matrixStack, text, field_230690_l_ + 4, field_230691_m_ + (field_230689_k_ - 8) / 2, 14737632);
		// The hint starts at the text's left edge in this stub, where the game draws it after the
		// text.
		if (suggestion != null)
			font.func_238421_b_(matrixStack, suggestion, field_230690_l_ + 4, field_230691_m_ + (field_230689_k_ - 8) / 2, -8355712);
	}
}
