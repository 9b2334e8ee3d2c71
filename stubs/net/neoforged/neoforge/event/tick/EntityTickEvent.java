// Stand-in.
package net.neoforged.neoforge.event.tick;
public class EntityTickEvent {
  public record Pre(net.minecraft.world.entity.Entity getEntity) {}
}
