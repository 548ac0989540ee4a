// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();
    private int lastX;
    private int lastY = Integer.MIN_VALUE;
    /**
     * Records text as lines rather than drawing it, unlike Minecraft, which renders the glyphs on
     * screen.
     */
    private void draw(String text, int x, int y) {
        text = text.replaceAll("§.", "");
        if (Math.abs(y - lastY) < 10 && x > lastX) {
            lines.set(lines.size() - 1, lines.get(lines.size() - 1) + "  " + text);
        } else { lines.add(text); }
        lastX = x;
        lastY = y;
    }
    public void m_280653_(Font font, Component text, int x, int y, int color) { draw(text.getString(), x, y); }
    public void m_280137_(Font font, String text, int x, int y, int color) { draw(text, x, y); }
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        draw(text, x, y);
        return x + text.length() * 6;
    }
}
