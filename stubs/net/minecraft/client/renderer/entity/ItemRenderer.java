// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    public static VertexConsumer getArmorFoilBuffer(MultiBufferSource bufferSource, RenderType renderType, boolean noEntity, boolean withGlint) {
        // With glint, only the glint buffer is returned; Minecraft combines it with the base
        // buffer.
        return bufferSource.m_6299_(withGlint ? RenderType.GLINT : renderType);
    }
    public static VertexConsumer getFoilBuffer(MultiBufferSource bufferSource, RenderType renderType, boolean isItem, boolean glint) {
        return bufferSource.m_6299_(glint ? RenderType.GLINT : renderType);
    }
    public static VertexConsumer getFoilBufferDirect(MultiBufferSource bufferSource, RenderType renderType, boolean noEntity, boolean withGlint) {
        return bufferSource.m_6299_(withGlint ? RenderType.GLINT : renderType);
    }
}
