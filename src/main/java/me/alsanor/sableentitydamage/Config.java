/*
 * Defines the mod's three tuning values, each limited to 0–1000: impact threshold, impact damage
 * multiplier and blast impact threshold. They are built into the spec that SableEntityDamage
 * registers as common config.
 */
package me.alsanor.sableentitydamage;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.DoubleValue IMPACT_THRESHOLD = BUILDER.defineInRange("impactThreshold", 5.0, 0.0, 1000.0);
    public static final ModConfigSpec.DoubleValue IMPACT_DAMAGE_MULTIPLIER = BUILDER.defineInRange("impactDamageMultiplier", 1.0, 0.0, 1000.0);
    public static final ModConfigSpec.DoubleValue BLAST_IMPACT_THRESHOLD = BUILDER.defineInRange("blastImpactThreshold", 20.0, 0.0, 1000.0);

    static final ModConfigSpec SPEC = BUILDER.build();
}
