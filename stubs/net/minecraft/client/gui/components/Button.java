// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;
    private Button(int x, int y, int width, Component message, OnPress onPress) {
        super(x, y, width, message);
        this.onPress = onPress;
    }
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public void onPress() { onPress.onPress(this); }
    public interface OnPress { void onPress(Button button); }
    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width;
        Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }
        /**
         * The height is dropped here; Minecraft's builder keeps it.
         */
        public Builder m_252987_(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            return this;
        }
        public Button m_253136_() { return new Button(x, y, width, message, onPress); }
    }
}
