// Stand-in for a Minecraft world.
package net.minecraft.world.level;
import net.minecraft.world.damagesource.DamageSources;
public class Level {
  public enum ExplosionInteraction { BLOCK }
  public record Explosion(double x, double y, double z, float radius) {}
  public boolean clientSide;
  public final java.util.List<Explosion> explosions = new java.util.ArrayList<>();
  public boolean isClientSide() { return clientSide; }
  public DamageSources damageSources() { return new DamageSources(); }
  /**
   * Only records the call, while Minecraft's explode damages blocks and entities.
   */
  public void explode(net.minecraft.world.entity.Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) { explosions.add(new Explosion(x, y, z, radius)); }
}
