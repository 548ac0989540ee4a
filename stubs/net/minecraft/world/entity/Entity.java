// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

public class Entity {
    public int f_19797_;
    public float f_19860_;
    private float xRot;
    /**
     * Position is plain fields, not Minecraft's Vec3.
     */
    public double f_19854_, f_19855_, f_19856_, x, y, z;
    public boolean onGround;
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public boolean m_20096_() { return onGround; }
}
