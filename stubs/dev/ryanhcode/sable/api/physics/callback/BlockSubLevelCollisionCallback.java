// Stand-in.
package dev.ryanhcode.sable.api.physics.callback;
public interface BlockSubLevelCollisionCallback {
  enum CollisionResult { NONE }
  CollisionResult sable$onCollision(net.minecraft.core.BlockPos pos, org.joml.Vector3d velocity, double speed);
}
