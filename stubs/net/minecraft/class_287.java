// Stand-in for the game (BufferBuilder): records vertices (position transformed by the matrix), colour and texture coordinates.
package net.minecraft;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
    public static final class Vertex {
        public final float x, y, z;
        public int color = -1;
        public float u, v;

        Vertex(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

        @Override
        public String toString() { return "(" + x + ", " + y + ", " + z + ") #" + Integer.toHexString(color) + " uv " + u + "," + v; }
    }

    public final VertexFormat.class_5596 mode;
    public final VertexFormat format;
    public final List<Vertex> vertices = new ArrayList<>();

    public class_287(VertexFormat.class_5596 mode, VertexFormat format) { this.mode = mode; this.format = format; }

    /** vertex */
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(new Vector3f(x, y, z));
        // No check that the last vertex got every element, which the game enforces.
        vertices.add(new Vertex(p.x, p.y, p.z));
        return this;
    }

    /** color of the last vertex */
    public class_4588 method_39415(int argb) {
        vertices.get(vertices.size() - 1).color = argb;
        return this;
    }

    /** texture of the last vertex */
    public class_4588 method_22913(float u, float v) {
        Vertex last = vertices.get(vertices.size() - 1);
        last.u = u; last.v = v;
        return this;
    }

    /** end: the finished buffer (an empty one too, unlike the game) */
    public class_9801 method_60800() { return new class_9801(mode, format, List.copyOf(vertices)); }
}
