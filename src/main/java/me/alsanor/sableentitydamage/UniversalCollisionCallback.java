package me.alsanor.sableentitydamage;

import dev.ryanhcode.sable.api.physics.callback.BlockSubLevelCollisionCallback;
import dev.ryanhcode.sable.sublevel.system.SubLevelPhysicsSystem;

import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

import org.joml.Vector3d;

/**
 * Singleton collision callback for all blocks.
 *
 * <p>This callback does no world work directly — it runs while Sable's physics system is stepping.
 * Collisions fast enough to count are enqueued into a thread-safe queue, which is drained through
 * {@link #pollPending()}.
 */
public final class UniversalCollisionCallback implements BlockSubLevelCollisionCallback {

  /**
   * BlockMixin returns this one instance for every block, so it must keep no per-block state.
   */
  public static final UniversalCollisionCallback INSTANCE = new UniversalCollisionCallback();

  /** A pending explosion to handle, captured during physics stepping. */
  public record PendingBlast(ServerLevel level, BlockPos pos, double speed) {}

  /** Thread-safe collision queue filled during physics stepping. */
  private static final ConcurrentLinkedQueue<PendingBlast> PENDING =
      new ConcurrentLinkedQueue<>();

  private UniversalCollisionCallback() {}

  /** Removes and returns the next pending blast, or null if there is none. */
  public static PendingBlast pollPending() {
    return PENDING.poll();
  }

  @Override
  public CollisionResult sable$onCollision(BlockPos pos, Vector3d velocity, double speed) {
    // The check is strict, so a speed exactly equal to the threshold is queued.
    if (speed < Config.BLAST_IMPACT_THRESHOLD.get()) {
      return CollisionResult.NONE;
    }

    // Ask Sable for the currently-stepping physics system to find the level.
    SubLevelPhysicsSystem system = SubLevelPhysicsSystem.getCurrentlySteppingSystem();
    // Without a stepping system and its level, the collision can't be tied to a world, so it is
    // dropped.
    if (system == null) return CollisionResult.NONE;
    ServerLevel level = system.getLevel();
    if (level == null) return CollisionResult.NONE;

    // The passed position may be mutable and reused after return. Taking an immutable copy keeps
    // the queued entry stable.
    PENDING.offer(new PendingBlast(level, pos.immutable(), speed));
    // Always NONE: this callback only records collisions and never alters the physical response.
    return CollisionResult.NONE;
  }
}
