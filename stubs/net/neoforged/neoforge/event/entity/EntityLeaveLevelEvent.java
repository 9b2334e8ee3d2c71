// Stand-in.
package net.neoforged.neoforge.event.entity;
public record EntityLeaveLevelEvent(net.minecraft.world.entity.Entity getEntity) {}
