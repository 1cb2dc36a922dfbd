// Stand-in for the game (DrawContext): records fills, text, scissors and item draws; a real JOML matrix stack.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.joml.Matrix3x2fStack;

/**
 * Draw calls are only recorded, not rendered; drawTexture records nothing at all.
 */
public class class_332 {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record Text(String text, int x, int y, int color, boolean shadow) {}
    public record Scissor(int x1, int y1, int x2, int y2) {}
    public record ItemDraw(class_1799 stack, int x, int y) {}

    public final List<Fill> fills = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();
    /** The scissors still enabled (disableScissor pops). */
    public final Deque<Scissor> scissorStack = new ArrayDeque<>();
    public final List<ItemDraw> items = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    /** fill */
    public void method_25294(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }

    public Matrix3x2fStack method_51448() { return matrices; }

    /** drawText; returns the end x */
    public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, x, y, color, shadow));
        return x + font.method_1727(text);
    }

    /**
     * Pushes the rectangle as given, unlike the game, which intersects it with the enclosing
     * scissor.
     */
    public void method_44379(int x1, int y1, int x2, int y2) {
        scissorStack.push(new Scissor(x1, y1, x2, y2));
    }

    public void method_44380() { scissorStack.pop(); }

    /** drawItem */
    public void method_51427(class_1799 stack, int x, int y) { items.add(new ItemDraw(stack, x, y)); }

    /** drawTexture */
    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
}
