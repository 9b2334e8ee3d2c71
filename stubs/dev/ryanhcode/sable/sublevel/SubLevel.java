// Stand-in.
package dev.ryanhcode.sable.sublevel;
import java.util.UUID;
import net.minecraft.world.phys.Vec3;
public class SubLevel {
  public record Pose3d() {
    public Vec3 transformPositionInverse(Vec3 position) { return position; }
  }
  private final UUID uniqueId = UUID.randomUUID();
  public Vec3 velocity;
  public SubLevel(Vec3 velocity) { this.velocity = velocity; }
  public UUID getUniqueId() { return uniqueId; }
  public Pose3d logicalPose() { return new Pose3d(); }
}
