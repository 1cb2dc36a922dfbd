// Stand-in for the game (BufferRenderer): records every buffer drawn.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class class_286 {
    /** Every buffer passed to drawWithGlobalProgram, in order. */
    public static final List<class_9801> drawn = new CopyOnWriteArrayList<>();

    private class_286() {}

    /** drawWithGlobalProgram */
    public static void method_43433(class_9801 buffer) { drawn.add(buffer); }
}
