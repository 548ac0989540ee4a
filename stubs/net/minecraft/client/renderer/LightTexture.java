// Stand-in for Minecraft's LightTexture.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class LightTexture {
    public float gamma;
    /**
     * Only stores the gamma value, where Minecraft recomputes the whole lightmap texture.
     */
    public void updateLightTexture(float partialTicks) { gamma = Minecraft.m_91087_().f_91066_.m_231927_().get().floatValue(); }
}
