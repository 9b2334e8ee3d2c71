// Stand-in.
package net.minecraft.world.entity;
public class LivingEntity extends Entity {
  public float health = 20;
  /**
   * Subtracts the raw amount, unlike Minecraft, which applies armour and invulnerability.
   */
  public void hurt(net.minecraft.world.damagesource.DamageSource source, float amount) { health -= amount; }
}
