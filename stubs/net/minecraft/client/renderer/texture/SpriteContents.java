// Stand-in for Minecraft's SpriteContents.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class SpriteContents {
    private final ResourceLocation f_243877_;
    public int frames;
    public SpriteContents(ResourceLocation name) { this.f_243877_ = name; }
    public SpriteTicker createTicker() {
        return new SpriteTicker() {
            // Ticking only counts calls here; no frame is uploaded.
            public void m_247697_(int x, int y) { frames++; }
            public void close() {
            }
        };
    }
}
