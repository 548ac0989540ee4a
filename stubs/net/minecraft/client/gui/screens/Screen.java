// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class Screen implements Renderable {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();
    protected Screen(Component title) { this.f_96539_ = title; }
    public void init(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        m_7856_();
    }
    public List<GuiEventListener> children() { return children; }
    protected void m_7856_() {
    }
    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }
    /**
     * Draws each Renderable child; Minecraft's draws a separate renderables list.
     */
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (GuiEventListener child : children) {
            if (child instanceof Renderable renderable) { renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick); }
        }
    }
    /**
     * Draws nothing, unlike Minecraft's background fill.
     */
    public void m_280273_(GuiGraphics guiGraphics) {
    }
    public void m_86600_() {
    }
    public void m_7379_() { f_96541_.m_91152_(null); }
}
