// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public double f_36102_, f_36103_, f_36104_, f_36105_, f_36106_, f_36075_;
    public float f_36099_, f_36100_;
}
