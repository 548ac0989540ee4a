// Stand-in for Minecraft's ItemEntityRenderer, with Forge's shouldBob.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.item.ItemEntity;

public class ItemEntityRenderer {
    public int draws;
    public float bob, spin;
    public void render(ItemEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Only records draws, bob and spin, without drawing the item as Minecraft does.
        draws++;
        bob = shouldBob() ? (float) Math.sin((entity.age + partialTicks) / 10.0F + entity.f_31983_) * 0.1F + 0.1F : 0.0F;
        spin = entity.getSpin(partialTicks);
    }
    public boolean shouldBob() { return true; }
}
