// Stand-in.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
public class Entity {
  private final UUID uuid = UUID.randomUUID();
  public Level level;
  public Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
  public boolean spectator;
  public Level level() { return level; }
  public UUID getUUID() { return uuid; }
  public Vec3 position() { return position; }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public float getBbHeight() { return 1.8f; }
  /**
   * Always true here, unlike Minecraft, where removed or dead entities return false.
   */
  public boolean isAlive() { return true; }
  public boolean isSpectator() { return spectator; }
  public AABB getBoundingBox() { return new AABB(position.x() - 0.3, position.y(), position.z() - 0.3, position.x() + 0.3, position.y() + 1.8, position.z() + 0.3); }
}
