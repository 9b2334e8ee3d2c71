/*
 * Every Block subclass returns the one shared UniversalCollisionCallback when Sable asks for its
 * collision callback.
 */
package me.alsanor.sableentitydamage.mixin;

import dev.ryanhcode.sable.api.block.BlockWithSubLevelCollisionCallback;
import dev.ryanhcode.sable.api.physics.callback.BlockSubLevelCollisionCallback;

import me.alsanor.sableentitydamage.UniversalCollisionCallback;

import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Implements {@link BlockWithSubLevelCollisionCallback} on every block so Sable's collision system
 * calls {@code UniversalCollisionCallback.INSTANCE}.
 */
@Mixin(Block.class)
public abstract class BlockMixin implements BlockWithSubLevelCollisionCallback {

  @Override
  public BlockSubLevelCollisionCallback sable$getCallback() {
    // One instance serves all blocks, so it holds no per-block state and gets each block position
    // as an argument.
    return UniversalCollisionCallback.INSTANCE;
  }
}
