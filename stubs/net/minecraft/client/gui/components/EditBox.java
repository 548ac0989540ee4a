// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private Consumer<String> responder;
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, message); }
    public void m_94151_(Consumer<String> responder) { this.responder = responder; }
    public void setValue(String text) {
        m_93666_(Component.m_237113_(text));
        // Unlike Minecraft, this calls the responder without checking that one is set.
        responder.accept(text);
    }
    public void m_94120_() {
    }
}
