/*
 * Shows a grid of on/off cycle buttons, each bound to one boolean in ModConfigData.CLIENT. Each
 * button starts from the stored value and writes every change straight back with set, so there is
 * no separate save step. The Done button and m_7379_ both hand the stored parent screen to
 * m_91152_.
 */
package com.example.visualcontrol.client;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ExtrasScreen extends Screen {
    /**
     * The screen this one was opened from, kept so that leaving goes back there.
     */
    private final Screen parent;

    public ExtrasScreen(Screen parent) {
        super(Component.m_237113_("Extras"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Two columns of 150-pixel buttons, at centerX - 155 and centerX + 5, leave a 10-pixel gap
        // around the centre. At width 320, centerX is 160, so the columns start at x = 5 and x =
        // 165.
        int centerX = this.f_96543_ / 2;
        int startY = 40;
        // Rows fall at startY plus spacing times the row index, which gives y = 40, 64, 88 and
        // 112. The seventh toggle sits alone in the left column of row 4.
        int spacing = 24;

        // Row 1
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.fogEnabled.get())
                .m_168936_(centerX - 155, startY, 150, 20, Component.m_237113_("Fog"), (button, value) -> {
                    // The callback receives the new boolean, so the config changes on every click
                    // rather than when the screen closes.
                    ModConfigData.CLIENT.fogEnabled.set(value);
                }));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.enchantmentGlintEnabled.get())
                .m_168936_(centerX + 5, startY, 150, 20, Component.m_237113_("Enchantment Glint"), (button, value) -> {
                    ModConfigData.CLIENT.enchantmentGlintEnabled.set(value);
                }));

        // Row 2
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.beaconBeamsEnabled.get())
                .m_168936_(centerX - 155, startY + spacing, 150, 20, Component.m_237113_("Beacon Beams"), (button, value) -> {
                    ModConfigData.CLIENT.beaconBeamsEnabled.set(value);
                }));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.weatherEnabled.get())
                .m_168936_(centerX + 5, startY + spacing, 150, 20, Component.m_237113_("Weather Effects"), (button, value) -> {
                    ModConfigData.CLIENT.weatherEnabled.set(value);
                }));

        // Row 3
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.starsEnabled.get())
                .m_168936_(centerX - 155, startY + spacing * 2, 150, 20, Component.m_237113_("Stars"), (button, value) -> {
                    ModConfigData.CLIENT.starsEnabled.set(value);
                }));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.sunMoonEnabled.get())
                .m_168936_(centerX + 5, startY + spacing * 2, 150, 20, Component.m_237113_("Sun & Moon"), (button, value) -> {
                    ModConfigData.CLIENT.sunMoonEnabled.set(value);
                }));

        // Row 4
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.fullbrightEnabled.get())
                .m_168936_(centerX - 155, startY + spacing * 3, 150, 20, Component.m_237113_("Fullbright"), (button, value) -> {
                    ModConfigData.CLIENT.fullbrightEnabled.set(value);
                }));

        // Done Button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), (button) -> {
            // Done is 100 pixels wide at centerX - 50, which centres it, and its top is at
            // f_96544_ - 30.
            this.f_96541_.m_91152_(parent);
        }).m_252987_(centerX - 50, this.f_96544_ - 30, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics); // background
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 0xFFFFFF); // centered title
        // super runs after the title is drawn, so the widgets paint over it.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_7379_() {
        // This is the same call the Done button makes, so both ways out hand back the parent.
        this.f_96541_.m_91152_(parent);
    }
}
