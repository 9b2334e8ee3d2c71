// Stand-in.
package dev.ryanhcode.sable.companion.math;
public record BoundingBox3d(net.minecraft.world.phys.AABB box) {}
