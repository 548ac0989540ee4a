// Stand-in for Minecraft's BeaconRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;

public class BeaconRenderer {
    public int beams;
    public void render(BeaconBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Only counts calls, where Minecraft draws the beam segments.
        beams++;
    }
}
