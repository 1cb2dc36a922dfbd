// Stand-in for the game's VertexFormat (only a named type) and its DrawMode enum class_5596.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    private final String name;

    public VertexFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * This has fewer modes than the game's DrawMode.
     */
    public enum class_5596 {
        field_29344, // DEBUG_LINES
        field_29345, // DEBUG_LINE_STRIP
        field_27380, // TRIANGLE_STRIP
        field_27381, // TRIANGLE_FAN
        field_27382  // QUADS
    }
}
