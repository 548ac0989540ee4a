// Stand-in for Minecraft's CapeLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;

public class CapeLayer {
    public float sway;
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        double dx = lerp(partialTicks, player.f_36102_, player.f_36105_) - lerp(partialTicks, player.f_19854_, player.m_20185_());
        double dy = lerp(partialTicks, player.f_36103_, player.f_36106_) - lerp(partialTicks, player.f_19855_, player.m_20186_());
        double dz = lerp(partialTicks, player.f_36104_, player.f_36075_) - lerp(partialTicks, player.f_19856_, player.m_20189_());
        // Only this number is stored; nothing is drawn, unlike Minecraft's cape layer.
        sway = (float) (dx + dy * 10.0D + dz) + (float) lerp(partialTicks, player.f_36099_, player.f_36100_) * 32.0F;
    }
    private static double lerp(float delta, double start, double end) { return start + (end - start) * delta; }
}
