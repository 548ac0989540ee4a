// The example: the host's part of a session. It loads the mod, opens the pause screen, then presses the buttons named on
// the command line (search=TEXT types TEXT into the search box), printing the screen after each step.
package example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;

public class Example {
    public static void main(String[] args) {
        Minecraft.m_91087_().m_91152_(new PauseScreen());
        print();
        for (String arg : args) {
            if (arg.startsWith("search=")) {
                type(arg.substring("search=".length()));
            } else { press(arg); }
            print();
        }
    }
    private static void print() { System.out.println("> " + String.join("\n  ", render())); }
    public static List<String> render() {
        GuiGraphics guiGraphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(guiGraphics, 0, 0, 0.0F);
        return guiGraphics.lines;
    }
    public static void press(String label) {
        for (AbstractWidget widget : widgets()) {
            String message = widget.getMessage().getString().replaceAll("§.", "");
            if (message.equals(label) || message.startsWith(label + ": ")) {
                widget.onPress();
                return;
            }
        }
        throw new IllegalArgumentException("No button " + label);
    }
    public static void type(String text) { for (AbstractWidget widget : widgets()) { if (widget instanceof EditBox box) { box.setValue(text); } } }
    private static List<AbstractWidget> widgets() {
        List<AbstractWidget> widgets = new ArrayList<>();
        for (GuiEventListener child : Minecraft.m_91087_().f_91080_.children()) {
            if (child instanceof ContainerObjectSelectionList<?> list) {
                for (ContainerObjectSelectionList.Entry<?> entry : list.m_6702_()) {
                    entry.m_6702_().forEach(button -> widgets.add((AbstractWidget) button));
                }
            } else if (child instanceof AbstractWidget widget) { widgets.add(widget); }
        }
        return widgets;
    }
}
