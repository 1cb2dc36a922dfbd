// Stand-in for the game (ClientWorld): block states (unset = air), block entities and the loaded chunks.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_638 {
    public final Map<class_2338, class_2680> blockStates = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final Set<class_1923> loadedChunks = new HashSet<>();

    public class_2680 method_8320(class_2338 pos) { return blockStates.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /** setBlockState */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blockStates.put(pos, state);
        // Always true here; the game gives false when nothing changed.
        return true;
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /** Stand-in helper: adds the block entity at its position and loads its chunk. */
    public void addBlockEntity(class_2586 blockEntity) {
        blockEntities.put(blockEntity.method_11016(), blockEntity);
        loadedChunks.add(new class_1923(blockEntity.method_11016()));
    }

    public boolean method_8393(int x, int z) { return loadedChunks.contains(new class_1923(x, z)); }
    public class_2818 method_8497(int x, int z) { return new class_2818(this, x, z); }
}
