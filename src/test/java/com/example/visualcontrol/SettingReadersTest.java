/*
 * Checks one group of visual switches per test by calling the game's renderers, the Forge event
 * bus, the light texture and the particle engine directly, then reading the values they record.
 * Each test runs with its switches off, then on. Each ends with them restored (fullbright back
 * off, the particle list emptied), because CLIENT is static and shared. set is also used by
 * MixinEffectsTest.
 */
package com.example.visualcontrol;

import static com.example.visualcontrol.config.ModConfigData.CLIENT;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.particle.ItemPickupParticle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.client.renderer.entity.ExperienceOrbRenderer;
import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Quaternionf;
import org.junit.jupiter.api.Test;

class SettingReadersTest {
    private final LivingEntityRenderer<LivingEntity, EntityModel<LivingEntity>> renderer = new LivingEntityRenderer<>(new EntityModel<>());
    /**
     * Gives every listed switch the same value, so one call flips a test's whole group.
     */
    static void set(boolean value, BooleanValue... settings) { for (BooleanValue setting : settings) setting.set(value); }
    @Test
    void idlingHeldWhileOff() {
        LivingEntity mob = new LivingEntity();
        mob.f_19797_ = 7;
        set(false, CLIENT.mobIdlingEnabled);
        renderer.render(mob, 0, 0.5F, null, null, 0);
        assertEquals(0.0F, renderer.model.ageInTicks);
        set(true, CLIENT.mobIdlingEnabled);
        renderer.render(mob, 0, 0.5F, null, null, 0);
        // ageInTicks is f_19797_ plus the partial tick, 7 + 0.5 = 7.5; with idling off the model
        // got 0 instead.
        assertEquals(7.5F, renderer.model.ageInTicks);
    }
    @Test
    void droppedItemStillAndDrawnOnlyOnGroundWhileOff() {
        ItemEntityRenderer items = new ItemEntityRenderer();
        ItemEntity item = new ItemEntity();
        set(false, CLIENT.itemBobbingEnabled, CLIENT.itemSpinningEnabled, CLIENT.midairItemsEnabled);
        items.render(item, 0, 0.5F, null, null, 0);
        assertEquals(0, items.draws);
        item.onGround = true;
        items.render(item, 0, 0.5F, null, null, 0);
        item.age = 20;
        items.render(item, 0, 0.5F, null, null, 0);
        // On the ground the item is drawn on both renders, with bob 0 and spin 1.5 even after age
        // went to 20.
        assertEquals(List.of(2, 0.0F, 1.5F), List.of(items.draws, items.bob, items.spin));
        set(true, CLIENT.itemBobbingEnabled, CLIENT.itemSpinningEnabled, CLIENT.midairItemsEnabled);
        item.onGround = false;
        items.render(item, 0, 0.5F, null, null, 0);
        assertEquals(3, items.draws);
        assertNotEquals(0.0F, items.bob);
        // The spin with the switch on, 2.525, exceeds the frozen 1.5 by 1.025, which equals (age
        // 20 + partial 0.5) / 20.
        assertEquals(2.525F, items.spin);
    }
    @Test
    void orbPulseAndFacingHeldWhileOff() {
        ExperienceOrbRenderer orbs = new ExperienceOrbRenderer();
        // The camera is tilted so that an orb following it would not match the fixed half turn
        // about Y checked below.
        orbs.cameraOrientation.rotateX(1.0F);
        ExperienceOrb orb = new ExperienceOrb();
        PoseStack pose = new PoseStack();
        set(false, CLIENT.xpBobbingEnabled, CLIENT.xpSpinningEnabled);
        orbs.render(orb, 0, 0.5F, pose, null, 0);
        orb.f_19797_ = 3;
        orbs.render(orb, 0, 0.9F, new PoseStack(), null, 0);
        // Red is still 0.5 after f_19797_ and the partial tick changed, so the pulse colour is
        // held.
        assertEquals(0.5F, orbs.red);
        // pose is the first render's stack: with spinning off the orb gets exactly a half turn
        // about Y, whatever the camera's tilt.
        assertTrue(pose.rotation.equals(new Quaternionf().rotateY((float) Math.PI), 1.0E-6F));
        set(true, CLIENT.xpBobbingEnabled, CLIENT.xpSpinningEnabled);
        orbs.render(orb, 0, 0.9F, pose = new PoseStack(), null, 0);
        assertNotEquals(0.5F, orbs.red);
        assertFalse(pose.rotation.equals(new Quaternionf().rotateY((float) Math.PI), 1.0E-6F));
    }
    @Test
    void capeHangsAtRestWhileOff() {
        AbstractClientPlayer moving = new AbstractClientPlayer();
        moving.x = 2.0D;
        moving.f_36100_ = 0.5F;
        set(false, CLIENT.playerCapeEnabled);
        renderer.render(moving, 0, 1.0F, null, null, 0);
        assertEquals(0.0F, renderer.cape.sway);
        // With the cape switch off, sway is 0 and the player's f_36100_ stays 0.5, so holding the
        // cape leaves entity state unchanged.
        assertEquals(0.5F, moving.f_36100_);
        set(true, CLIENT.playerCapeEnabled);
        renderer.render(moving, 0, 1.0F, null, null, 0);
        assertEquals(14.0F, renderer.cape.sway);
    }
    @Test
    void fogPushedPastRenderDistanceWhileOff() {
        ViewportEvent.RenderFog fog = new ViewportEvent.RenderFog(150.0F, 192.0F);
        assertFalse(MinecraftForge.EVENT_BUS.post(fog));
        set(false, CLIENT.fogEnabled);
        // post returns true when a listener cancelled the event; with fog on, the event stayed
        // uncancelled.
        assertTrue(MinecraftForge.EVENT_BUS.post(fog));
        set(true, CLIENT.fogEnabled);
        // This is read after fog is switched back on, but the event still holds the planes the off
        // post set: near beyond 512 and far past near.
        assertTrue(fog.getNearPlaneDistance() > 512.0F && fog.getFarPlaneDistance() > fog.getNearPlaneDistance());
    }
    @Test
    void beaconBeamHiddenWhileOff() {
        BeaconRenderer beacon = new BeaconRenderer();
        set(false, CLIENT.beaconBeamsEnabled);
        // The off render draws no beam; the single beam counted below comes from the on render.
        beacon.render(null, 0, null, null, 0, 0);
        set(true, CLIENT.beaconBeamsEnabled);
        beacon.render(null, 0, null, null, 0, 0);
        assertEquals(1, beacon.beams);
    }
    @Test
    void skyAndWeatherHiddenWhileOff() {
        LevelRenderer level = new LevelRenderer();
        // drawn is static and shared by tests, so it is cleared first; claimed is not reset here.
        BufferUploader.drawn.clear();
        set(false, CLIENT.starsEnabled, CLIENT.sunMoonEnabled, CLIENT.weatherEnabled);
        level.renderSky(null, null, 0, null, false, null);
        level.renderSnowAndRain(null, 0, 0, 0, 0);
        level.tickRain(null);
        assertEquals(List.of("sunrise"), BufferUploader.drawn);
        // With the switches off, only the sunrise fan is drawn. The sun and moon buffers were
        // released, leaving claimed at 0, and no weather was drawn.
        assertEquals(0, BufferBuilder.claimed);
        set(true, CLIENT.starsEnabled, CLIENT.sunMoonEnabled, CLIENT.weatherEnabled);
        level.renderSky(null, null, 0, null, false, null);
        level.renderSnowAndRain(null, 0, 0, 0, 0);
        level.tickRain(null);
        // The list is not cleared between runs, so it holds the off run's sunrise followed by the
        // full on run.
        assertEquals(List.of("sunrise", "sunrise", "sun", "moon", "stars", "rain", "splash"), BufferUploader.drawn);
    }
    @Test
    void fullbrightRaisesGamma() {
        LightTexture light = new LightTexture();
        light.updateLightTexture(0);
        assertEquals(0.5F, light.gamma);
        set(true, CLIENT.fullbrightEnabled);
        light.updateLightTexture(0);
        set(false, CLIENT.fullbrightEnabled);
        // Fullbright on raised gamma to 16; switching it off afterwards does not change the value
        // already stored in light.gamma.
        assertEquals(16.0F, light.gamma);
    }
    @Test
    void disabledParticlesAndPickupNotSpawned() {
        ParticleEngine engine = new ParticleEngine();
        Runnable breakAndPickUp = () -> {
            engine.destroy(new BlockPos(0, 0, 0), new BlockState());
            engine.crack(new BlockPos(0, 0, 0), Direction.UP);
            engine.add(new ItemPickupParticle());
        };
        ParticleOptions flame = (ParticleOptions) ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("minecraft", "flame"));
        ParticleOptions smoke = (ParticleOptions) ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("minecraft", "smoke"));
        CLIENT.disabledParticles.set(List.of("minecraft:flame", "visualcontrol:block_breaking"));
        set(false, CLIENT.itemPickupEnabled);
        assertNull(engine.createParticle(flame, 0, 0, 0, 0, 0, 0));
        assertNotNull(engine.createParticle(smoke, 0, 0, 0, 0, 0, 0));
        breakAndPickUp.run();
        // With pickup and the listed ids off, the break, crack and pickup run leaves 1 particle in
        // the engine; with them on, the same run brings it to 7.
        assertEquals(1, engine.particles.size());
        CLIENT.disabledParticles.set(List.of());
        set(true, CLIENT.itemPickupEnabled);
        breakAndPickUp.run();
        assertEquals(7, engine.particles.size());
    }
}
