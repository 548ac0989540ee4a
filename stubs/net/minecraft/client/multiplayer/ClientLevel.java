// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

public class ClientLevel {
    public float starBrightness = 0.5F;
    public float getStarBrightness(float partialTick) { return m_104811_(partialTick); }
    /**
     * Returns a settable fixed value, where Minecraft derives it from the time of day.
     */
    public float m_104811_(float partialTick) { return starBrightness; }
}
