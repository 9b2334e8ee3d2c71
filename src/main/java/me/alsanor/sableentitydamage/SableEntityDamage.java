/*
 * Registers the common config when the loader constructs the mod. After every server tick, it
 * turns each blast queued through UniversalCollisionCallback into an explosion at the centre of
 * that blast's block. The loop drains the queue completely, so a collision reported earlier
 * explodes on the next tick rather than inside the callback.
 */
package me.alsanor.sableentitydamage;

import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("sableentitydamage")
@EventBusSubscriber(modid = "sableentitydamage")
public class SableEntityDamage {
    public static final Logger LOGGER = LoggerFactory.getLogger("sableentitydamage");

    public SableEntityDamage(ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    static void onServerTick(ServerTickEvent.Post event) {
        UniversalCollisionCallback.PendingBlast blast;
        while ((blast = UniversalCollisionCallback.pollPending()) != null) {
            // Power is the speed's excess over blastImpactThreshold, so speed 23 with the default
            // 20 gives power 3.
            float power = (float) (blast.speed() - Config.BLAST_IMPACT_THRESHOLD.get());
            // Adding 0.5 to each coordinate centres the blast in its block, so pos (1, 2, 3)
            // explodes at (1.5, 2.5, 3.5) with no source entity.
            blast.level().explode(null, blast.pos().getX() + 0.5, blast.pos().getY() + 0.5, blast.pos().getZ() + 0.5, power, Level.ExplosionInteraction.BLOCK);
        }
    }
}
