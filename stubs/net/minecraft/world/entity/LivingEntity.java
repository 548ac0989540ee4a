// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    public float f_20885_, f_20886_, f_20883_, f_20884_;
    public int f_20919_;
    public float f_20921_, f_20920_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public ItemStack mainHandItem, offhandItem;
    /**
     * Unset hands give null here, not Minecraft's empty stack.
     */
    public ItemStack m_21205_() { return mainHandItem; }
    public ItemStack m_21206_() { return offhandItem; }
}
