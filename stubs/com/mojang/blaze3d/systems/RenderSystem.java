// Stand-in for the game's RenderSystem: records the texture bound to each shader sampler.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public final class RenderSystem {
    /** The texture bound to each sampler, by index. */
    public static final class_2960[] shaderTextures = new class_2960[12];

    private RenderSystem() {}

    public static void setShaderTexture(int index, class_2960 texture) { shaderTextures[index] = texture; }
}
