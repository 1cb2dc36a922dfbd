// Stand-in for the game (DefaultedRegistry): values in registration order with their ids; unknown values get the default id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_7922<T> {
    private final Map<T, class_2960> ids = new LinkedHashMap<>();
    private final class_2960 defaultId;

    public class_7922(class_2960 defaultId) { this.defaultId = defaultId; }

    /** Stand-in helper: adds a value under an id. */
    public <V extends T> V register(class_2960 id, V value) {
        ids.put(value, id);
        return value;
    }

    public Stream<T> method_10220() { return ids.keySet().stream(); }
    public class_2960 method_10221(T value) { return ids.getOrDefault(value, defaultId); }
}
