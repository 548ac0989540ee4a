/*
 * Lets the player switch individual particle types on or off through a searchable, scrolling list.
 * The ids of switched-off types are stored in ModConfigData.CLIENT.disabledParticles. The
 * constructor gathers the particle registry keys once, and every change to the search text
 * rebuilds the list's entries from that sorted master list. Each entry's button flips its own id
 * in the config list and relabels itself, while Enable All and Disable All replace the whole
 * config list and then relabel the visible entries.
 */
package com.example.visualcontrol.client;

import com.example.visualcontrol.config.ModConfigData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticlesScreen extends Screen {

    private final Screen parent;
    private ParticleSelectionList list;
    private EditBox searchBox;
    /**
     * Sorted master list of ids as strings. It is filled only in the constructor; searches filter
     * it and Disable All copies it.
     */
    private final List<String> allParticles = new ArrayList<>();

    public ParticlesScreen(Screen parent) {
        super(Component.m_237113_("Particles Configuration"));
        this.parent = parent;
        for (ResourceLocation rl : ForgeRegistries.PARTICLE_TYPES.getKeys()) {
            allParticles.add(rl.toString());
        }
        // Add our custom particle
        allParticles.add("visualcontrol:block_breaking");
        // Sorting after the custom id is added puts that id in alphabetical place, and filtered
        // results keep this order.
        Collections.sort(allParticles);
    }

    @Override
    protected void m_7856_() {
        int centerX = this.f_96543_ / 2;

        // The list must exist before updateSearch runs below, because updateSearch calls
        // resetEntries on it. The list spans from y = 50 to f_96544_ - 32, with 25-pixel rows.
        this.list = new ParticleSelectionList(this.f_96541_, this.f_96543_, this.f_96544_, 50, this.f_96544_ - 32, 25);
        this.m_142416_(this.list);

        this.searchBox = new EditBox(this.f_96547_, centerX - 100, 22, 200, 20, Component.m_237113_("Search"));
        // Every edit of the search text refilters the list through updateSearch.
        this.searchBox.m_94151_(this::updateSearch);
        this.m_142416_(this.searchBox);

        // An empty query matches every id, because contains("") is always true, so the list opens
        // full.
        updateSearch("");

        // Footer Buttons
        this.m_142416_(Button.m_253074_(Component.m_237113_("Enable All"), (button) -> {
            // The refresh is needed because entries keep the labels computed when they were built
            // and do not watch the config.
            ModConfigData.CLIENT.disabledParticles.set(new ArrayList<>());
            this.list.refreshButtons();
        }).m_252987_(centerX - 155, this.f_96544_ - 28, 100, 20).m_253136_());

        // The footer buttons sit at centerX - 155, - 50 and + 55, each 100 pixels wide. This
        // leaves 5-pixel gaps and spans 310 pixels.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Disable All"), (button) -> {
            // A copy of allParticles is stored, so later changes to the config list never alter
            // the master list.
            ModConfigData.CLIENT.disabledParticles.set(new ArrayList<>(allParticles));
            this.list.refreshButtons();
        }).m_252987_(centerX - 50, this.f_96544_ - 28, 100, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), (button) -> {
            this.f_96541_.m_91152_(parent);
        }).m_252987_(centerX + 55, this.f_96544_ - 28, 100, 20).m_253136_());
    }

    private void updateSearch(String query) {
        // Clearing first means each call shows only the current matches, never adding to the old
        // ones.
        this.list.resetEntries();
        // Both sides are lowercased, so the query "Flame" matches minecraft:flame.
        String lowerQuery = query.toLowerCase();

        for (String id : allParticles) {
            if (id.toLowerCase().contains(lowerQuery)) {
                this.list.addParticleEntry(id);
            }
        }
        this.list.m_93410_(0);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics); // background
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        // The title is drawn after super, so it lands on top at y = 8.
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 8, 0xFFFFFF);
    }

    @Override
    public void m_86600_() {
        // Guards against a tick that arrives before m_7856_ has created the box.
        if (this.searchBox != null) {
            this.searchBox.m_94120_();
        }
    }

    @Override
    public void m_7379_() {
        this.f_96541_.m_91152_(parent);
    }

    /**
     * As a non-static inner class, the list reaches the screen's members. Rows are added only
     * through addParticleEntry, after resetEntries has cleared them.
     */
    class ParticleSelectionList extends ContainerObjectSelectionList<ParticleSelectionList.Entry> {
        public ParticleSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
            super(minecraft, width, height, y0, y1, itemHeight);
        }

        public void refreshButtons() {
            // Relabels every entry currently in the list, which after a search is only the
            // filtered subset. Hidden ids get fresh labels when updateSearch builds their entries
            // again.
            for (Entry entry : this.m_6702_()) {
                entry.updateButtonText();
            }
        }

        public void resetEntries() {
            super.m_93516_();
        }

        public void addParticleEntry(String id) {
            this.m_7085_(new Entry(id));
        }

        @Override
        public int m_5759_() {
            return 300;
        }

        @Override
        protected int m_5756_() {
            // The offset is measured from half of f_93388_, so with f_93388_ = 400 this returns
            // 360.
            return this.f_93388_ / 2 + 160;
        }

        class Entry extends ContainerObjectSelectionList.Entry<Entry> {
            private final String particleId;
            private final Button toggleButton;

            public Entry(String particleId) {
                this.particleId = particleId;
                this.toggleButton = Button.m_253074_(Component.m_237113_(""), (button) -> {
                    // Works on a copy of the stored list and writes it back with set. An id listed
                    // twice needs two clicks to clear, because remove drops only one occurrence.
                    List<String> disabled = new ArrayList<>(ModConfigData.CLIENT.disabledParticles.get());
                    if (disabled.contains(this.particleId)) {
                        disabled.remove(this.particleId);
                    } else {
                        disabled.add(this.particleId);
                    }
                    ModConfigData.CLIENT.disabledParticles.set(disabled);
                    updateButtonText();
                }).m_252987_(0, 0, 80, 20).m_253136_();

                // Sets the first label from the current config, so a rebuilt row shows the right
                // state.
                updateButtonText();
            }

            public void updateButtonText() {
                boolean disabled = ModConfigData.CLIENT.disabledParticles.get().contains(this.particleId);
                // §c and §a are Minecraft formatting codes for red and green text.
                this.toggleButton.m_93666_(Component.m_237113_(disabled ? "§cDisabled" : "§aEnabled"));
            }

            @Override
            public void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTick) {
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, this.particleId, left, top + 6, 0xFFFFFF, false);

                // The button is created at 0,0 and repositioned on every draw, because the row's
                // top and left come from this call. With left = 50 and width = 300, it lands at x
                // = 270.
                this.toggleButton.m_252865_(left + width - 80);
                this.toggleButton.m_253211_(top);
                this.toggleButton.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
                // No selection highlight block
            }

            @Override
            public List<? extends GuiEventListener> m_6702_() {
                // Exposing only the button sends the row's input and narration to it alone.
                return Collections.singletonList(toggleButton);
            }

            @Override
            public List<? extends NarratableEntry> m_142437_() {
                return Collections.singletonList(toggleButton);
            }
        }
    }
}
