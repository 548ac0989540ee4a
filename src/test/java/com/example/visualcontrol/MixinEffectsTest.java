/*
 * Checks that each visual switch changes game behaviour only while it is off. The switches covered
 * are animated texture ticks, limb swing, head turn, death tilt, arm swing on a living model, the
 * first-person arm swing and re-equip, and the enchantment glint buffer. Tests flip switches on
 * the static CLIENT config and set them back to true before returning, so later tests start with
 * them on.
 */
package com.example.visualcontrol;

import static com.example.visualcontrol.config.ModConfigData.CLIENT;
import static com.example.visualcontrol.SettingReadersTest.set;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.SpriteTicker;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class MixinEffectsTest {
    /**
     * After a render, the tests read what the model was given from renderer.model.
     */
    private final LivingEntityRenderer<LivingEntity, EntityModel<LivingEntity>> renderer = new LivingEntityRenderer<>(new EntityModel<>());
    /**
     * Ticks a fresh sprite for the texture path once and returns its frame count: 1 if the tick
     * advanced the animation, 0 if it was held.
     */
    private static int framesAfterTick(String path) {
        SpriteContents sprite = new SpriteContents(new ResourceLocation("minecraft", path));
        SpriteTicker ticker = sprite.createTicker();
        ticker.m_247697_(0, 0);
        return sprite.frames;
    }
    private void render(LivingEntity entity) { renderer.render(entity, 0.0F, 1.0F, new PoseStack(), null, 0); }
    private static LivingEntity walking(LivingEntity entity) {
        // From speed 0, update(1, 1) gives speed 0 + (1 - 0) * 1 = 1 and position 1, so isMoving
        // is true.
        entity.f_267362_.update(1.0F, 1.0F);
        return entity;
    }
    @Test
    void textureAnimationStopsOnlyForItsCategory() {
        CLIENT.waterEnabled.set(false);
        assertEquals(0, framesAfterTick("block/water_still"));
        // Kelp keeps animating while water is off, so the freeze applies per texture category.
        assertEquals(1, framesAfterTick("block/kelp"));
        CLIENT.waterEnabled.set(true);
        assertEquals(1, framesAfterTick("block/water_still"));
    }
    @Test
    void limbsFreezeOnlyWhileTheirEntityRenders() {
        CLIENT.mobLimbsEnabled.set(false);
        render(walking(new LivingEntity()));
        assertEquals(0.0F, renderer.model.limbSwingAmount);
        assertFalse(renderer.moving);
        // Players have their own switch, so the same walk still swings with only mob limbs off.
        LivingEntity player = walking(new AbstractClientPlayer());
        render(player);
        assertEquals(1.0F, renderer.model.limbSwingAmount);
        assertTrue(renderer.moving);
        CLIENT.mobLimbsEnabled.set(true);
        CLIENT.playerLimbsEnabled.set(false);
        render(player);
        assertFalse(renderer.moving);
        CLIENT.playerLimbsEnabled.set(true);
    }
    @Test
    void headDeathAndSwingZeroedDuringRenderAndRestored() {
        LivingEntity mob = new LivingEntity();
        // Nonzero head, pitch, death and swing values, so zeros seen by the model cannot be
        // defaults.
        mob.f_20885_ = mob.f_20886_ = 40.0F;
        mob.m_146926_(20.0F);
        mob.f_19860_ = 20.0F;
        mob.f_20919_ = 10;
        mob.f_20921_ = mob.f_20920_ = 0.5F;
        set(false, CLIENT.mobHeadEnabled, CLIENT.deathAnimEnabled, CLIENT.handSwingEnabled);
        render(mob);
        assertEquals(List.of(0.0F, 0.0F, 0.0F, 0.0F), List.of(renderer.model.netHeadYaw, renderer.model.headPitch, renderer.deathRotation, renderer.model.attackTime));
        // The entity's own fields come back unchanged after render, so only the model saw zeros
        // and turning the switches on restores the motion.
        assertEquals(List.of(40.0F, 20.0F, 10, 0.5F), List.of(mob.f_20885_, mob.m_146909_(), mob.f_20919_, mob.f_20921_));
        set(true, CLIENT.mobHeadEnabled, CLIENT.deathAnimEnabled, CLIENT.handSwingEnabled);
        render(mob);
        assertEquals(40.0F, renderer.model.netHeadYaw);
        assertEquals(0.5F, renderer.model.attackTime);
    }
    @Test
    void firstPersonHandStaysStillWhenSwingingIsOff() {
        AbstractClientPlayer player = new AbstractClientPlayer();
        Minecraft.m_91087_().f_91074_ = player;
        ItemInHandRenderer hands = new ItemInHandRenderer();
        CLIENT.handSwingEnabled.set(false);
        hands.renderArmWithItem(player, 1.0F, 0.0F, InteractionHand.MAIN_HAND, 0.7F, null, 0.0F, null, null, 0);
        // The 0.7 swing progress passed in reaches the renderer as 0.
        assertEquals(0.0F, hands.swingProgress);
        player.mainHandItem = new ItemStack();
        hands.tick();
        hands.itemUsed(InteractionHand.MAIN_HAND);
        // With swinging off, the tick and use leave both fields at 1, whereas with swinging on
        // itemUsed resets f_109302_ to 0, as checked below.
        assertEquals(1.0F, hands.f_109302_);
        assertEquals(1.0F, hands.f_109304_);
        CLIENT.handSwingEnabled.set(true);
        hands.renderArmWithItem(player, 1.0F, 0.0F, InteractionHand.MAIN_HAND, 0.7F, null, 0.0F, null, null, 0);
        assertEquals(0.7F, hands.swingProgress);
        hands.itemUsed(InteractionHand.MAIN_HAND);
        assertEquals(0.0F, hands.f_109302_);
    }
    /**
     * Records only the RenderType it was made for, so record equality shows which buffer the
     * lookup asked for.
     */
    record Buffer(RenderType type) implements VertexConsumer {
    }
    @Test
    void glintOffHandsBackThePlainBuffer() {
        MultiBufferSource source = Buffer::new;
        RenderType solid = new RenderType("solid");
        CLIENT.enchantmentGlintEnabled.set(false);
        // With glint off, all three lookups return the plain solid buffer, even with their last
        // flag true.
        assertEquals(new Buffer(solid), ItemRenderer.getFoilBuffer(source, solid, true, true));
        assertEquals(new Buffer(solid), ItemRenderer.getFoilBufferDirect(source, solid, true, true));
        assertEquals(new Buffer(solid), ItemRenderer.getArmorFoilBuffer(source, solid, false, true));
        CLIENT.enchantmentGlintEnabled.set(true);
        assertEquals(new Buffer(RenderType.GLINT), ItemRenderer.getFoilBuffer(source, solid, true, true));
    }
}
