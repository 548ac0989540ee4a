// Stand-in for Minecraft's SpriteTicker.
package net.minecraft.client.renderer.texture;

public interface SpriteTicker extends AutoCloseable {
    void m_247697_(int x, int y);
    void close();
}
