// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.CapeLayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> {
    public final M model;
    public final CapeLayer cape = new CapeLayer();
    public boolean moving;
    public float deathRotation;
    public LivingEntityRenderer(M model) { this.model = model; }
    /**
     * Only animation setup and the cape run here; unlike Minecraft, the model and other layers are
     * never drawn.
     */
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entity))) { return; }
        model.attackTime = entity.f_20920_ + (entity.f_20921_ - entity.f_20920_) * partialTicks;
        float bodyRot = entity.f_20884_ + (entity.f_20883_ - entity.f_20884_) * partialTicks;
        float headRot = entity.f_20886_ + (entity.f_20885_ - entity.f_20886_) * partialTicks;
        float headPitch = entity.f_19860_ + (entity.m_146909_() - entity.f_19860_) * partialTicks;
        // Unlike Minecraft, no square root is taken before clamping, and the angle is only stored,
        // not applied to the pose.
        deathRotation = entity.f_20919_ > 0 ? Math.min(1.0F, (entity.f_20919_ + partialTicks - 1.0F) / 20.0F * 1.6F) * 90.0F : 0.0F;
        moving = entity.f_267362_.isMoving();
        float limbSwingAmount = entity.f_267362_.speed(partialTicks);
        float limbSwing = entity.f_267362_.position(partialTicks);
        float ageInTicks = getBob(entity, partialTicks);
        model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, headRot - bodyRot, headPitch);
        if (entity instanceof AbstractClientPlayer player) {
            cape.render(poseStack, buffer, packedLight, player, limbSwing, limbSwingAmount, partialTicks, ageInTicks, headRot - bodyRot, headPitch);
        }
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<T, M>(entity));
    }
    protected float getBob(T entity, float partialTicks) { return entity.f_19797_ + partialTicks; }
}
