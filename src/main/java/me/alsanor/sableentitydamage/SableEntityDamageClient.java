/*
 * Client-only mod entry point: its constructor registers NeoForge's generic configuration screen
 * as this mod's config screen, and a client setup listener logs a greeting and the current user's
 * name.
 */
package me.alsanor.sableentitydamage;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "sableentitydamage", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "sableentitydamage", value = Dist.CLIENT)
public class SableEntityDamageClient {
    public SableEntityDamageClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        SableEntityDamage.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Minecraft.getInstance() can be used here because this class is loaded only on the client
        // dist.
        SableEntityDamage.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
