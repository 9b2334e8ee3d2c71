// Stand-in.
package net.minecraft.world.damagesource;
public class DamageSources {
  public DamageSource flyIntoWall() { return new DamageSource(); }
}
