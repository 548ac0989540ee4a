// Stand-in for Minecraft's ExperienceOrbRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.ExperienceOrb;

import org.joml.Quaternionf;

public class ExperienceOrbRenderer {
    public final Quaternionf cameraOrientation = new Quaternionf();
    public float red;
    public void render(ExperienceOrb entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        float time = (entity.f_19797_ + partialTicks) / 2.0F;
        red = ((float) Math.sin(time) + 1.0F) * 0.5F;
        // Turns by its own fixed field, where Minecraft uses the render dispatcher's camera
        // orientation.
        poseStack.mulPose(cameraOrientation);
        poseStack.mulPose(new Quaternionf().rotateY((float) Math.PI));
    }
}
