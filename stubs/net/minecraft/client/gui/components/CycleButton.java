// Stand-in for Minecraft's CycleButton.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Holds only a boolean, unlike Minecraft's generic CycleButton, which cycles through any list of
 * values.
 */
public class CycleButton extends AbstractWidget {
    private final Component name;
    private final OnValueChange onValueChange;
    private boolean value;
    private CycleButton(int x, int y, int width, Component name, boolean value, OnValueChange onValueChange) {
        super(x, y, width, label(name, value));
        this.name = name;
        this.value = value;
        this.onValueChange = onValueChange;
    }
    private static Component label(Component name, boolean value) { return Component.m_237113_(name.getString() + ": " + (value ? "ON" : "OFF")); }
    public static Builder m_168916_(boolean initialValue) { return new Builder(initialValue); }
    public void onPress() {
        value = !value;
        m_93666_(label(name, value));
        onValueChange.onValueChange(this, value);
    }
    public interface OnValueChange { void onValueChange(CycleButton button, Boolean value); }
    public static class Builder {
        private final boolean initialValue;
        Builder(boolean initialValue) { this.initialValue = initialValue; }
        public CycleButton m_168936_(int x, int y, int width, int height, Component name, OnValueChange onValueChange) {
            return new CycleButton(x, y, width, name, initialValue, onValueChange);
        }
    }
}
