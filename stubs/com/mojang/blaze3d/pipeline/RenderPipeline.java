// Stand-in for the game's RenderPipeline (only a named type).
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
    private final String name;

    public RenderPipeline(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
