// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

public record RenderType(String name) { public static final RenderType GLINT = new RenderType("glint"); }
