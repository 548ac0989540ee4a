/*
 * Builds a two-column screen of on/off toggles, each bound to one boolean entry of
 * ModConfigData.CLIENT, with three action buttons underneath. Each CycleButton starts from its
 * entry's current value, and its callback writes every change straight back to that entry, so the
 * config object is the only state the buttons share. Enable All and Disable All each write
 * fourteen entries at once and then swap in a fresh ToggleScreen with the same parent, which
 * rebuilds every button from the updated values. Done and m_7379_ both hand control back to the
 * parent screen, and m_88315_ draws text at positions that must agree with the layout constants in
 * m_7856_.
 */
package com.example.visualcontrol.client;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Keeps no toggle values of its own; each value shown is read from ModConfigData.CLIENT when
 * m_7856_ builds the buttons.
 */
public class ToggleScreen extends Screen {

    /**
     * The screen to go back to; it is also handed to each replacement instance, so going back
     * still reaches the screen that opened the first one.
     */
    private final Screen parent;

    public ToggleScreen(Screen parent) {
        // The literal given to the superclass is the screen title.
        super(Component.m_237113_("Animation Toggles"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        int centerX = this.f_96543_ / 2;
        // Row n of each column sits at startY + spacing * n; with 20-high buttons, a spacing of 22
        // leaves a 2-pixel gap, and row 6 lands at y 157.
        int startY = 25;
        int spacing = 22;
        // Both columns are 150 wide with a 10-pixel gap centred on centerX: with a screen width of
        // 400, centerX is 200, the left column covers 45 to 195 and the right column 205 to 355.
        int colLeft = centerX - 155;
        int colRight = centerX + 5;

        // ==================== LEFT COLUMN (Environment) ====================

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.waterEnabled.get())
                .m_168936_(colLeft, startY, 150, 20, Component.m_237113_("Water"),
                        (button, value) -> ModConfigData.CLIENT.waterEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.lavaEnabled.get())
                .m_168936_(colLeft, startY + spacing, 150, 20, Component.m_237113_("Lava"),
                        (button, value) -> ModConfigData.CLIENT.lavaEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.fireEnabled.get())
                .m_168936_(colLeft, startY + spacing * 2, 150, 20, Component.m_237113_("Fire"),
                        (button, value) -> ModConfigData.CLIENT.fireEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.portalEnabled.get())
                .m_168936_(colLeft, startY + spacing * 3, 150, 20, Component.m_237113_("Portal"),
                        (button, value) -> ModConfigData.CLIENT.portalEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.kelpEnabled.get())
                .m_168936_(colLeft, startY + spacing * 4, 150, 20, Component.m_237113_("Kelp/Seagrass"),
                        (button, value) -> ModConfigData.CLIENT.kelpEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.campfireEnabled.get())
                .m_168936_(colLeft, startY + spacing * 5, 150, 20, Component.m_237113_("Campfire"),
                        (button, value) -> ModConfigData.CLIENT.campfireEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.redstoneEnabled.get())
                .m_168936_(colLeft, startY + spacing * 6, 150, 20, Component.m_237113_("Redstone"),
                        (button, value) -> ModConfigData.CLIENT.redstoneEnabled.set(value)));

        // ==================== RIGHT COLUMN (Objects) ====================

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.terrainEnabled.get())
                .m_168936_(colRight, startY, 150, 20, Component.m_237113_("Other Terrain"),
                        (button, value) -> ModConfigData.CLIENT.terrainEnabled.set(value)));

        // Right-column rows reuse the left column's offsets, so entries pair up row by row across
        // the two columns.
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.itemsEnabled.get())
                .m_168936_(colRight, startY + spacing, 150, 20, Component.m_237113_("Item Textures"),
                        (button, value) -> ModConfigData.CLIENT.itemsEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.itemBobbingEnabled.get())
                .m_168936_(colRight, startY + spacing * 2, 150, 20, Component.m_237113_("Dropped Item Bob"),
                        (button, value) -> ModConfigData.CLIENT.itemBobbingEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.itemSpinningEnabled.get())
                .m_168936_(colRight, startY + spacing * 3, 150, 20, Component.m_237113_("Dropped Item Spin"),
                        (button, value) -> ModConfigData.CLIENT.itemSpinningEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.xpBobbingEnabled.get())
                .m_168936_(colRight, startY + spacing * 4, 150, 20, Component.m_237113_("XP Orb Bob"),
                        (button, value) -> ModConfigData.CLIENT.xpBobbingEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.xpSpinningEnabled.get())
                .m_168936_(colRight, startY + spacing * 5, 150, 20, Component.m_237113_("XP Orb Spin"),
                        (button, value) -> ModConfigData.CLIENT.xpSpinningEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.itemPickupEnabled.get())
                .m_168936_(colRight, startY + spacing * 6, 150, 20, Component.m_237113_("Item Pickup Anim"),
                        (button, value) -> ModConfigData.CLIENT.itemPickupEnabled.set(value)));

        // ==================== EXPERIMENTAL SECTION (Bottom) ====================

        int expY = startY + spacing * 7 + 10;

        // Row 1: Mob Limbs + Head
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.mobLimbsEnabled.get())
                .m_168936_(colLeft, expY, 150, 20, Component.m_237113_("Mob Limbs"),
                        (button, value) -> ModConfigData.CLIENT.mobLimbsEnabled.set(value)));

        // This block's first row sits at expY, which is 25 + 22 * 7 + 10 = 189; the 10 extra
        // pixels leave room for the separator label that m_88315_ draws at y 179.
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.mobHeadEnabled.get())
                .m_168936_(colRight, expY, 150, 20, Component.m_237113_("Mob Head Rotations"),
                        (button, value) -> ModConfigData.CLIENT.mobHeadEnabled.set(value)));

        // Row 2: Mob Idling + Midair
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.mobIdlingEnabled.get())
                .m_168936_(colLeft, expY + spacing, 150, 20, Component.m_237113_("Mob Idling/Wings"),
                        (button, value) -> ModConfigData.CLIENT.mobIdlingEnabled.set(value)));

        // Unlike the upper section, which fills each column top to bottom, each experimental row
        // holds one left and one right toggle at the same y.
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.midairItemsEnabled.get())
                .m_168936_(colRight, expY + spacing, 150, 20, Component.m_237113_("Falling Items"),
                        (button, value) -> ModConfigData.CLIENT.midairItemsEnabled.set(value)));

        // Row 3: Death + Hand Swing
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.deathAnimEnabled.get())
                .m_168936_(colLeft, expY + spacing * 2, 150, 20, Component.m_237113_("Death Animations"),
                        (button, value) -> ModConfigData.CLIENT.deathAnimEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.handSwingEnabled.get())
                .m_168936_(colRight, expY + spacing * 2, 150, 20, Component.m_237113_("Hand Swinging"),
                        (button, value) -> ModConfigData.CLIENT.handSwingEnabled.set(value)));

        // Row 4: Player Limbs + Player Cape
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.playerLimbsEnabled.get())
                .m_168936_(colLeft, expY + spacing * 3, 150, 20, Component.m_237113_("Player Limbs"),
                        (button, value) -> ModConfigData.CLIENT.playerLimbsEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.playerCapeEnabled.get())
                .m_168936_(colRight, expY + spacing * 3, 150, 20, Component.m_237113_("Player Cape"),
                        (button, value) -> ModConfigData.CLIENT.playerCapeEnabled.set(value)));

        // The action buttons sit below the four experimental rows, at 189 + 88 + 5 = 282 with the
        // current constants. Their width of 100 at offsets -155, -50 and +55 from centerX leaves
        // 5-pixel gaps, and together they span the same 310 pixels as the two toggle columns.
        int buttonY = expY + spacing * 4 + 5;

        // Enable All
        this.m_142416_(Button.m_253074_(Component.m_237113_("Enable All"), button -> {
            // Sets only the fourteen environment and object entries. The CycleButtons already on
            // screen were built with the old values and would keep showing them, so the screen is
            // then replaced by a new instance that reads the updated config.
            ModConfigData.CLIENT.waterEnabled.set(true);
            ModConfigData.CLIENT.lavaEnabled.set(true);
            ModConfigData.CLIENT.fireEnabled.set(true);
            ModConfigData.CLIENT.portalEnabled.set(true);
            ModConfigData.CLIENT.kelpEnabled.set(true);
            ModConfigData.CLIENT.campfireEnabled.set(true);
            ModConfigData.CLIENT.redstoneEnabled.set(true);
            ModConfigData.CLIENT.terrainEnabled.set(true);
            ModConfigData.CLIENT.itemsEnabled.set(true);
            ModConfigData.CLIENT.itemBobbingEnabled.set(true);
            ModConfigData.CLIENT.itemSpinningEnabled.set(true);
            ModConfigData.CLIENT.xpBobbingEnabled.set(true);
            ModConfigData.CLIENT.xpSpinningEnabled.set(true);
            ModConfigData.CLIENT.itemPickupEnabled.set(true);
            // Experimental toggles are left untouched
            this.f_96541_.m_91152_(new ToggleScreen(parent));
        }).m_252987_(colLeft, buttonY, 100, 20).m_253136_());

        // Done
        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), button -> {
            // Returns to the parent without writing anything, since each toggle already stored its
            // value when it was clicked.
            this.f_96541_.m_91152_(parent);
        }).m_252987_(centerX - 50, buttonY, 100, 20).m_253136_());

        // Disable All
        this.m_142416_(Button.m_253074_(Component.m_237113_("Disable All"), button -> {
            // This mirrors Enable All: the same fourteen entries become false, and the eight
            // experimental entries keep their current values.
            ModConfigData.CLIENT.waterEnabled.set(false);
            ModConfigData.CLIENT.lavaEnabled.set(false);
            ModConfigData.CLIENT.fireEnabled.set(false);
            ModConfigData.CLIENT.portalEnabled.set(false);
            ModConfigData.CLIENT.kelpEnabled.set(false);
            ModConfigData.CLIENT.campfireEnabled.set(false);
            ModConfigData.CLIENT.redstoneEnabled.set(false);
            ModConfigData.CLIENT.terrainEnabled.set(false);
            ModConfigData.CLIENT.itemsEnabled.set(false);
            ModConfigData.CLIENT.itemBobbingEnabled.set(false);
            ModConfigData.CLIENT.itemSpinningEnabled.set(false);
            ModConfigData.CLIENT.xpBobbingEnabled.set(false);
            ModConfigData.CLIENT.xpSpinningEnabled.set(false);
            ModConfigData.CLIENT.itemPickupEnabled.set(false);
            // Passing parent on keeps Done and m_7379_ going back to the screen that opened the
            // first instance rather than to this one.
            this.f_96541_.m_91152_(new ToggleScreen(parent));
        }).m_252987_(centerX + 55, buttonY, 100, 20).m_253136_());
    }

    /**
     * Draws the title and the separator text before calling the superclass, so the widgets added
     * in m_7856_ are drawn after them.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);

        // Title
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 10, 0xFFFFFF);

        // Separator label for experimental section
        int expY = 25 + 22 * 7;
        // The y value repeats the layout constants from m_7856_ as literals: 25 + 22 * 7 = 179,
        // ten pixels above the first experimental row at 189. Changing startY or spacing there
        // without changing this line would put the label over the buttons.
        guiGraphics.m_280137_(this.f_96547_, "--- Experimental / Extreme ---", this.f_96543_ / 2, expY, 0xFFAA00);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Gives the same result as the Done button: the parent screen is shown again, and no config
     * entry is changed.
     */
    @Override
    public void m_7379_() {
        this.f_96541_.m_91152_(parent);
    }
}
