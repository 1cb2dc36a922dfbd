// Stand-in for the game (Tessellator): begins recording builders and keeps them.
package net.minecraft;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    /** Every builder begun, in order. */
    public final List<class_287> builders = new CopyOnWriteArrayList<>();

    public static class_289 method_1348() { return INSTANCE; }

    /** begin */
    public class_287 method_60827(VertexFormat.class_5596 mode, VertexFormat format) {
        class_287 builder = new class_287(mode, format);
        builders.add(builder);
        return builder;
    }
}
