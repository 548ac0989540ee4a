// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;

public class ItemEntity extends Entity {
    /**
     * Fixed here; Minecraft randomizes it.
     */
    public final float f_31983_ = 1.5F;
    public int age;
    public float getSpin(float partialTick) { return (age + partialTick) / 20.0F + f_31983_; }
}
