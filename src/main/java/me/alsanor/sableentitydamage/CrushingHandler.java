/*
 * On the server, each tick every living entity is tested against the Sable sub-levels whose bounds
 * overlap its box, and only sub-levels it did not touch on the previous tick count as new
 * contacts. For each new contact, the sub-level's velocity at the entity's mid-height is compared
 * with the entity's own motion, and the largest relative speed above the configured threshold
 * becomes fly-into-wall damage. A static map keyed by entity UUID carries the touched sub-level
 * set from one tick to the next.
 */
package me.alsanor.sableentitydamage;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.companion.math.BoundingBox3d;
import dev.ryanhcode.sable.sublevel.SubLevel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "sableentitydamage")
public final class CrushingHandler {

    // sub-level UUIDs from the previous tick — used to detect new contacts
    private static final Map<UUID, Set<UUID>> PREVIOUS_CONTACTS = new HashMap<>();

    private CrushingHandler() {}

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        if (!(event.getEntity() instanceof LivingEntity living)) return;

        Level level = living.level();
        if (level.isClientSide()) return;
        if (!living.isAlive() || living.isSpectator()) return;

        // Convert AABB to BoundingBox3d for Sable's intersection test
        BoundingBox3d entityBounds = new BoundingBox3d(living.getBoundingBox());

        //sample a world position inside the entity for the platform velocity lookup
        Vec3 worldSample = living.position().add(0, living.getBbHeight() * 0.5, 0);

        Vec3 entityDelta = living.getDeltaMovement();

        UUID entityId = living.getUUID();
        // An empty default means that, on an entity's first tick in contact, every overlapping
        // sub-level counts as new.
        Set<UUID> previousContacts = PREVIOUS_CONTACTS.getOrDefault(entityId, Set.of());
        Set<UUID> currentContacts = new HashSet<>();

        double maxImpact = 0.0;
        Vec3 bestSubVelocity = Vec3.ZERO;

        for (SubLevel subLevel : Sable.HELPER.getAllIntersecting(level, entityBounds)) {
            UUID subLevelId = subLevel.getUniqueId();
            currentContacts.add(subLevelId);

            // if there is contact in previous tick skip
            if (previousContacts.contains(subLevelId)) continue;

            // use logicalPose to transform world position to sub-level local coordinates
            Vec3 localSample = subLevel.logicalPose().transformPositionInverse(worldSample);
            // The sample point is moved into the sub-level's local frame first, so the velocity
            // lookup gets the point it expects, including rotation.
            Vec3 subVelocity = Sable.HELPER.getVelocity(level, subLevel, localSample);

            // Relative speed, for example a sub-level at (0.5,0,0) against an entity at (0.1,0,0)
            // gives 0.4.
            double impact = subVelocity.subtract(entityDelta).length();
            if (impact > maxImpact) {
                maxImpact = impact;
                bestSubVelocity = subVelocity;
            }
        }

        // update cache of previous contacts
        if (currentContacts.isEmpty()) {
            // Dropping empty sets keeps the map from holding entries for entities that touch
            // nothing.
            PREVIOUS_CONTACTS.remove(entityId);
        } else {
            PREVIOUS_CONTACTS.put(entityId, currentContacts);
        }

        // Near-zero impacts end here, before logging and the config read.
        if (maxImpact < 1.0E-4) return;
        if (living instanceof Player) SableEntityDamage.LOGGER.info("Crush check: subV={} entityDelta={} impact={}", bestSubVelocity, entityDelta, maxImpact);

        double threshold = Config.IMPACT_THRESHOLD.get();
        if (maxImpact <= threshold) return;

        // With impact 0.4, threshold 0.2 and multiplier 10, damage is (0.4-0.2)*10 = 2.0.
        float damage = (float) ((maxImpact - threshold) * Config.IMPACT_DAMAGE_MULTIPLIER.get());
        // A zero or negative multiplier lands here, so no hurt call is made.
        if (damage <= 0.0f) return;

        living.hurt(level.damageSources().flyIntoWall(), damage);
    }

    @SubscribeEvent
    public static void onEntityLeave(EntityLeaveLevelEvent event) {
        // Without this, the map would keep entries for entities that left; on re-entry all
        // contacts count as new again.
        PREVIOUS_CONTACTS.remove(event.getEntity().getUUID());
    }
}
