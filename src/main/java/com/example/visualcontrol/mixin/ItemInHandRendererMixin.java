/*
 * Stops the first-person hand swing and equip motion while handSwingEnabled is off, through three
 * hooks on ItemInHandRenderer. renderArmWithItem gets a zero swing value, tick ends by pinning the
 * shadowed fields, and itemUsed is cut off before its body runs. Every hook reads the setting per
 * call, so a toggle applies on the next frame or tick.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.renderer.ItemInHandRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ItemInHandRenderer.class)
public abstract class ItemInHandRendererMixin {

    /**
     * These are shadowed so that onTick can write them, and the names must match the target's
     * fields exactly as written.
     */
    @Shadow private float f_109302_;
    @Shadow private float f_109303_;
    @Shadow private float f_109304_;
    @Shadow private float f_109305_;
    @Shadow private net.minecraft.world.item.ItemStack f_109300_;
    @Shadow private net.minecraft.world.item.ItemStack f_109301_;

    /**
     * ordinal 2 with argsOnly selects the third float parameter, which is replaced at HEAD before
     * the method reads it.
     */
    @org.spongepowered.asm.mixin.injection.ModifyVariable(
            method = "renderArmWithItem",
            at = @org.spongepowered.asm.mixin.injection.At("HEAD"),
            ordinal = 2,
            argsOnly = true
    )
    private float freezePlayerSwingAnim(float swingProgress) {
        if (!ModConfigData.CLIENT.handSwingEnabled.get()) {
            return 0.0f;
        }
        return swingProgress;
    }

    /**
     * Runs at TAIL so these writes overwrite whatever tick computed.
     */
    @org.spongepowered.asm.mixin.injection.Inject(
            method = "tick",
            at = @org.spongepowered.asm.mixin.injection.At("TAIL")
    )
    private void onTick(org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
        if (!ModConfigData.CLIENT.handSwingEnabled.get()) {
            // Pin the current and previous equip heights of both hands at fully raised.
            this.f_109302_ = 1.0f;
            this.f_109303_ = 1.0f;

            this.f_109304_ = 1.0f;
            this.f_109305_ = 1.0f;

            // Keep the remembered stacks in sync with the held items so a change does not start the equip animation.
            net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
            // If f_91074_ is null, the heights are still pinned but the stacks are left as they
            // were.
            if (mc.f_91074_ != null) {
                f_109300_ = mc.f_91074_.m_21205_();
                f_109301_ = mc.f_91074_.m_21206_();
            }
        }
    }

    @org.spongepowered.asm.mixin.injection.Inject(
            method = "itemUsed",
            at = @org.spongepowered.asm.mixin.injection.At("HEAD"),
            cancellable = true
    )
    private void onItemUsed(net.minecraft.world.InteractionHand hand, org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
        // Cancelling at HEAD skips the whole body for either hand.
        if (!ModConfigData.CLIENT.handSwingEnabled.get()) {
            ci.cancel();
        }
    }
}
