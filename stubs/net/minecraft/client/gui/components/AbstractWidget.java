// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements GuiEventListener, Renderable, NarratableEntry {
    private int x, y;
    private final int width;
    private Component message;
    /**
     * Takes no height, unlike Minecraft's AbstractWidget, whose constructor also takes one.
     */
    protected AbstractWidget(int x, int y, int width, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.message = message;
    }
    public void onPress() {
    }
    public Component getMessage() { return message; }
    public void m_93666_(Component message) { this.message = message; }
    public void m_252865_(int x) { this.x = x; }
    public void m_253211_(int y) { this.y = y; }
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_280653_(null, message, x + width / 2, y, 0xFFFFFF);
    }
}
