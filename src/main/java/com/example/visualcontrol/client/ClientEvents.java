/*
 * Adds three buttons to the pause screen's top-left corner once that screen finishes initialising.
 * Each button builds ToggleScreen, ParticlesScreen or ExtrasScreen with the pause screen as its
 * parent, so the new screen can go back to it.
 */
package com.example.visualcontrol.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "visualcontrol", value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        // Only pause screen instances get the buttons; every other screen passes through
        // untouched.
        if (event.getScreen() instanceof PauseScreen) {
            // Add buttons in top left
            int x = 10;
            // The buttons sit 22 pixels apart, at y = 10, 32 and 54, which leaves a 2-pixel gap
            // below each 20-pixel button.
            int y = 10;
            int width = 100;
            int height = 20;

            event.addListener(Button.m_253074_(Component.m_237113_("Animations"), (button) -> {
                // event.getScreen() is read when the button is clicked, so the pause screen
                // becomes the new screen's parent.
                Minecraft.m_91087_().m_91152_(new ToggleScreen(event.getScreen()));
            }).m_252987_(x, y, width, height).m_253136_());

            event.addListener(Button.m_253074_(Component.m_237113_("Particles"), (button) -> {
                Minecraft.m_91087_().m_91152_(new ParticlesScreen(event.getScreen()));
            }).m_252987_(x, y + 22, width, height).m_253136_());

            event.addListener(Button.m_253074_(Component.m_237113_("Extras"), (button) -> {
                Minecraft.m_91087_().m_91152_(new ExtrasScreen(event.getScreen()));
            }).m_252987_(x, y + 44, width, height).m_253136_());
        }
    }
}
