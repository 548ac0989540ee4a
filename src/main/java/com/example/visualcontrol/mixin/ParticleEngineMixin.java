/*
 * Filters client particles against a list of id strings in the config. Particles with a registered
 * type are checked by registry id before they are created. Block-breaking and block-hit particles
 * are checked against one fixed id. Item-pickup particles are dropped when added, under a separate
 * switch.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.particle.ItemPickupParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ParticleEngine.class)
public class ParticleEngineMixin {

    @Inject(method = "createParticle", at = @At("HEAD"), cancellable = true)
    private void onCreateParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, CallbackInfoReturnable<Particle> cir) {
        // The key is compared by its string form, such as "minecraft:flame", so list entries must
        // match it exactly.
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(options.m_6012_());
        // A type with no registry key never matches, so it is never filtered.
        if (id != null && ModConfigData.CLIENT.disabledParticles.get().contains(id.toString())) {
            // Setting a null return cancels createParticle, so no particle is built or added for
            // this call.
            cir.setReturnValue(null);
        }
    }

    // Block-breaking and block-hit particles have no particle type: the mod's own id stands for them
    @Inject(method = {"destroy", "crack"}, at = @At("HEAD"), cancellable = true)
    private void onBlockParticles(CallbackInfo ci) {
        // One handler is injected into both methods and takes only CallbackInfo so that it fits
        // both signatures; as a result, this single entry turns off both kinds of particle.
        if (ModConfigData.CLIENT.disabledParticles.get().contains("visualcontrol:block_breaking")) {
            ci.cancel();
        }
    }

    /**
     * Pickup particles are matched by class, so they are caught here rather than at creation. The
     * object is already built, and cancelling only keeps it out of the engine.
     */
    @Inject(method = "add", at = @At("HEAD"), cancellable = true)
    private void onAdd(Particle particle, CallbackInfo ci) {
        if (particle instanceof ItemPickupParticle && !ModConfigData.CLIENT.itemPickupEnabled.get()) {
            ci.cancel();
        }
    }
}
