// Stand-in for the Sable physics mod's API.
package dev.ryanhcode.sable;
import dev.ryanhcode.sable.sublevel.SubLevel;
import java.util.List;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public class Sable {
  public static final Sable HELPER = new Sable();
  public final List<SubLevel> touching = new java.util.ArrayList<>();
  public List<SubLevel> getAllIntersecting(Level level, dev.ryanhcode.sable.companion.math.BoundingBox3d bounds) { return touching; }
  public Vec3 getVelocity(Level level, SubLevel subLevel, Vec3 localPosition) { return subLevel.velocity; }
}
