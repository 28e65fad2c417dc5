// Stand-in for Minecraft: the box a tree grows in, which the stand-in does not track.
package net.minecraft.util.math;

public class MutableBoundingBox {
}
