package client.core.feature.event;

import static org.junit.jupiter.api.Assertions.*;

import client.core.feature.event.impl.ReloadEvent;
import client.core.feature.event.impl.ReloadListener;
import client.core.feature.event.impl.TickEvent;
import client.core.feature.event.impl.TickListener;
import client.core.feature.manager.ClientContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class EventBusTest {
    /**
     * EventBus.post is static and delivers through the shared bus, so listeners left registered
     * here would fire in other tests. Each test removes its own in finally.
     */
    private final EventBus bus = ClientContext.getEventBus();

    /** Posted event reaches listeners of its type, highest priority first; a listener can mark it done. */
    @Test
    void postDeliversHighestPriorityFirstAndCanBeMarkedDone() {
        List<String> got = new ArrayList<>();
        TickListener low = e -> got.add("low");
        TickListener mid = e -> got.add("mid");
        // markDone does not stop delivery: mid and low still run after high marks the event.
        TickListener high = e -> { got.add("high"); e.markDone(); };
        bus.registerWithPriority(TickListener.class, low, -5);
        // With no explicit priority, mid lands between -5 and 5 in the delivery order.
        bus.register(TickListener.class, mid);
        bus.registerWithPriority(TickListener.class, high, 5);
        try {
            TickEvent event = new TickEvent();
            assertFalse(event.isDone());
            EventBus.post(event);
            assertEquals(List.of("high", "mid", "low"), got);
            assertTrue(event.isDone());
        } finally {
            bus.unregister(TickListener.class, low);
            bus.unregister(TickListener.class, mid);
            bus.unregister(TickListener.class, high);
        }
    }

    /** Unregistered listeners and listeners of another type get nothing; equal priority keeps registration order. */
    @Test
    void unregisteredAndOtherTypesGetNothing() {
        List<String> got = new ArrayList<>();
        TickListener first = e -> got.add("first");
        TickListener second = e -> got.add("second");
        TickListener gone = e -> got.add("gone");
        ReloadListener reload = () -> got.add("reload");
        bus.register(TickListener.class, first);
        // gone sits between first and second, so removing it must leave the remaining two in
        // registration order.
        bus.register(TickListener.class, gone);
        bus.register(TickListener.class, second);
        bus.register(ReloadListener.class, reload);
        bus.unregister(TickListener.class, gone);
        bus.unregister(ReloadListener.class, reload);
        try {
            EventBus.post(new TickEvent());
            assertEquals(List.of("first", "second"), got);
            got.clear();
            EventBus.post(new ReloadEvent());           // its only listener was removed
            assertEquals(List.of(), got);
            // unregister of a type never registered is a no-op
            assertDoesNotThrow(() -> new EventBus().unregister(TickListener.class, first));
        } finally {
            bus.unregister(TickListener.class, first);
            bus.unregister(TickListener.class, second);
        }
    }
}
