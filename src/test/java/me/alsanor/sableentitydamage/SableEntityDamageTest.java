// Does the host's part on the stand-ins, as NeoForge would.
package me.alsanor.sableentitydamage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.sublevel.SubLevel;
import dev.ryanhcode.sable.sublevel.system.SubLevelPhysicsSystem;
import java.util.List;
import me.alsanor.sableentitydamage.mixin.BlockMixin;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.joml.Vector3d;
import org.junit.Test;

public class SableEntityDamageTest {
    private static final ModContainer CONTAINER = new ModContainer();

    static {
        // Constructing both mod classes registers the common spec and the config screen factory
        // into CONTAINER, which the client test reads back.
        new SableEntityDamage(CONTAINER);
        new SableEntityDamageClient(CONTAINER);
    }

    @Test
    public void newContactCrushesOnceUntilTheEntityLeaves() {
        Player player = new Player();
        player.level = new ServerLevel();
        // A sub-level moving at 8 along x is what every intersection query now returns.
        Sable.HELPER.touching.add(new SubLevel(new Vec3(8, 0, 0)));
        EntityTickEvent.Pre tick = new EntityTickEvent.Pre(player);
        CrushingHandler.onEntityTick(tick);
        // A second tick in the same contact must not crush again.
        CrushingHandler.onEntityTick(tick);
        // Damage is (speed 8 - threshold 5) * multiplier 1 = 3, leaving 17.
        assertEquals(20 - (8 - 5) * 1, player.health, 0);
        // Leaving the level forgets the contact, so the next tick counts as new and crushes again:
        // 17 - 3 = 14.
        CrushingHandler.onEntityLeave(new EntityLeaveLevelEvent(player));
        CrushingHandler.onEntityTick(tick);
        assertEquals(14, player.health, 0);
        // The touching list is static, so it is emptied for the other tests.
        Sable.HELPER.touching.clear();
    }

    @Test
    public void hardBlockHitExplodesOnTheNextServerTick() {
        ServerLevel level = new ServerLevel();
        SubLevelPhysicsSystem.currentlySteppingSystem = new SubLevelPhysicsSystem(level);
        var callback = new BlockMixin() {}.sable$getCallback();
        // Speed 19 is below the blast threshold of 20, so this hit queues nothing.
        callback.sable$onCollision(new BlockPos(4, 5, 6), new Vector3d(), 19);
        // Speed 23 exceeds the threshold by 3.
        callback.sable$onCollision(new BlockPos(1, 2, 3), new Vector3d(), 20 + 3);
        // Explosions appear only once the server tick drains the queue into the stepping system's
        // level.
        SableEntityDamage.onServerTick(new ServerTickEvent.Post());
        // Expects exactly one blast, centred in block (1, 2, 3) with power 3.
        assertEquals(List.of(new Level.Explosion(1.5, 2.5, 3.5, 3f)), level.explosions);
    }

    @Test
    public void clientSetupRunsAndTheConfigScreenOpensForThisMod() {
        SableEntityDamageClient.onClientSetup(new FMLClientSetupEvent());
        IConfigScreenFactory factory = (IConfigScreenFactory) CONTAINER.registered.get(IConfigScreenFactory.class);
        // The factory must build a configuration screen bound to this mod's container.
        assertSame(CONTAINER, ((ConfigurationScreen) factory.createScreen(CONTAINER, null)).mod);
        assertSame(Config.SPEC, CONTAINER.registered.get(ModConfig.Type.COMMON));
    }
}
