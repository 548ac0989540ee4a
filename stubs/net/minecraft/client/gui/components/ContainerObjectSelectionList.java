// Stand-in for Minecraft's ContainerObjectSelectionList.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> implements GuiEventListener, Renderable, NarratableEntry {
    protected final int f_93388_;
    private final int y0;
    private final int itemHeight;
    private final List<E> entries = new ArrayList<>();
    /**
     * height and y1 are ignored, so rows are never clipped to the list's area, unlike Minecraft,
     * which draws only the rows inside it.
     */
    public ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        this.f_93388_ = width;
        this.y0 = y0;
        this.itemHeight = itemHeight;
    }
    public List<E> m_6702_() { return entries; }
    protected void m_93516_() { entries.clear(); }
    protected int m_7085_(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }
    public void m_93410_(double scroll) {
    }
    public int m_5759_() { return 220; }
    protected int m_5756_() { return f_93388_ / 2 + 124; }
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int left = f_93388_ / 2 - m_5759_() / 2;
        for (int i = 0; i < entries.size(); i++) {
            // isMouseOver is always false here, while Minecraft passes whether the mouse is over
            // the row.
            entries.get(i).m_6311_(guiGraphics, i, y0 + i * itemHeight, left, m_5759_(), itemHeight - 4, mouseX, mouseY, false, partialTick);
        }
    }
    public abstract static class Entry<E extends Entry<E>> {
        public abstract void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTick);
        public abstract List<? extends GuiEventListener> m_6702_();
        public abstract List<? extends NarratableEntry> m_142437_();
    }
}
