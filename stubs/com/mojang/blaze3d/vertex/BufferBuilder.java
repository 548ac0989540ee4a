// Stand-in for Minecraft's BufferBuilder: a rendered buffer is named by what it draws.
package com.mojang.blaze3d.vertex;

public class BufferBuilder {
    public record RenderedBuffer(String name) {
    }
}
