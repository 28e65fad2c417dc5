// Stand-in for blaze3d: the stand-in draws nothing, so the stack holds nothing.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
