// Stand-in for the game (BuiltBuffer): a finished buffer's draw mode, format and vertices.
package net.minecraft;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.List;

public record class_9801(VertexFormat.class_5596 mode, VertexFormat format, List<class_287.Vertex> vertices) {
}
