/*
 * A process-wide holder of one EventBus, shared by every BaseModule, and of an int array of three
 * slots created on load. Both getters return those same objects.
 */
package client.core.feature.manager;

import client.core.feature.event.EventBus;

public final class ClientContext {
    private static final EventBus eventBus = new EventBus();
    private static int[] flags;

    static {
        if (getFlags() == null) {
            flags = new int[3];
        }
    }

    public static EventBus getEventBus() { return eventBus; }
    public static int[] getFlags() { return flags; }
}
