// Stand-in.
package dev.ryanhcode.sable.api.block;
public interface BlockWithSubLevelCollisionCallback {
  dev.ryanhcode.sable.api.physics.callback.BlockSubLevelCollisionCallback sable$getCallback();
}
