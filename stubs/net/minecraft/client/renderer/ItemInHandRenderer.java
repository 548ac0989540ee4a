// Stand-in for Minecraft's ItemInHandRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    public ItemStack f_109300_, f_109301_;
    public float f_109302_, f_109303_, f_109304_, f_109305_, swingProgress;
    public void tick() {
        f_109303_ = f_109302_;
        f_109305_ = f_109304_;
        AbstractClientPlayer player = Minecraft.m_91087_().f_91074_;
        f_109302_ += Math.max(-0.4F, Math.min(0.4F, (f_109300_ == player.m_21205_() ? 1.0F : 0.0F) - f_109302_));
        f_109304_ += Math.max(-0.4F, Math.min(0.4F, (f_109301_ == player.m_21206_() ? 1.0F : 0.0F) - f_109304_));
        if (f_109302_ < 0.1F) { f_109300_ = player.m_21205_(); }
        if (f_109304_ < 0.1F) { f_109301_ = player.m_21206_(); }
    }
    public void itemUsed(InteractionHand hand) {
        if (hand == InteractionHand.MAIN_HAND) {
            f_109302_ = 0.0F;
        } else { f_109304_ = 0.0F; }
    }
    public void renderArmWithItem(AbstractClientPlayer player, float partialTicks, float pitch, InteractionHand hand, float swingProgress, ItemStack stack, float equippedProgress, PoseStack poseStack, MultiBufferSource buffer, int combinedLight) {
        // Only records the swing progress, where Minecraft renders the arm and the held item.
        this.swingProgress = swingProgress;
    }
}
