// Stand-in for Fabric API's Event: keeps the registered callbacks in order.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * There is no invoker() and no phases, unlike Fabric's Event.
 */
public final class Event<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** Stand-in helper: the registered callbacks, in registration order. */
    public List<T> listeners() {
        return listeners;
    }
}
