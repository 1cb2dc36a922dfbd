// Stand-in for the game (VertexFormats).
package net.minecraft;

import com.mojang.blaze3d.vertex.VertexFormat;

public final class class_290 {
    public static final VertexFormat field_1576 = new VertexFormat("position_color");
    public static final VertexFormat field_1585 = new VertexFormat("position_texture");

    private class_290() {}
}
