// Stand-in for the game (WorldChunk): a view of its world's block entities inside this chunk.
package net.minecraft;

import java.util.Set;
import java.util.stream.Collectors;

public class class_2818 {
    private final class_638 world;
    private final int x, z;

    public class_2818(class_638 world, int x, int z) { this.world = world; this.x = x; this.z = z; }

    /** getBlockEntityPositions */
    public Set<class_2338> method_12021() {
        return world.blockEntities.keySet().stream()
                .filter(p -> p.method_10263() >> 4 == x && p.method_10260() >> 4 == z)
                .collect(Collectors.toSet());
    }
}
