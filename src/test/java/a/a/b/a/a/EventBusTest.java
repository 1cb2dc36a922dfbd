package a.a.b.a.a;

import static org.junit.jupiter.api.Assertions.*;

import a.a.b.a.ServiceHolder;
import a.a.b.c.Event;
import a.a.b.c.Listener;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class EventBusTest {
    interface Hit extends Listener { void hit(); }
    interface Other extends Listener { void hit(); }

    static final class HitEvent extends Event<Hit> {
        @Override public Class<Hit> getType() { return Hit.class; }
        @Override public void deliverTo(Hit listener) { listener.hit(); }
    }

    static final class OtherEvent extends Event<Other> {
        @Override public Class<Other> getType() { return Other.class; }
        @Override public void deliverTo(Other listener) { listener.hit(); }
    }

    /**
     * Static dispatch reaches this shared bus, so every test unregisters its listeners in finally.
     */
    private final EventBus bus = ServiceHolder.INSTANCE.getEventBus();

    /** Dispatch through ServiceHolder's bus reaches every listener, lowest priority first. */
    @Test
    void dispatchDeliversLowestPriorityFirst() {
        List<String> got = new ArrayList<>();
        Hit a = () -> got.add("p10");
        Hit b = () -> got.add("p-3");
        Hit c = () -> got.add("p0");
        bus.register(Hit.class, a, 10);
        bus.register(Hit.class, b, -3);
        // Registered without a priority, c is delivered between -3 and 10.
        bus.register(Hit.class, c);
        try {
            EventBus.dispatch(new HitEvent());
            assertEquals(List.of("p-3", "p0", "p10"), got);
        } finally {
            bus.unregister(Hit.class, a);
            bus.unregister(Hit.class, b);
            bus.unregister(Hit.class, c);
        }
    }

    /** Unregistered listener gets nothing; a type with no listeners dispatches quietly; unknown type unregister is safe. */
    @Test
    void unregisteredAndUnknownTypes() {
        List<String> got = new ArrayList<>();
        Hit keep = () -> got.add("keep");
        Hit gone = () -> got.add("gone");
        bus.register(Hit.class, gone);
        bus.register(Hit.class, keep);
        bus.unregister(Hit.class, gone);
        try {
            EventBus.dispatch(new HitEvent());
            assertEquals(List.of("keep"), got);
            // Nothing listens for Other, so dispatch does nothing.
            assertDoesNotThrow(() -> EventBus.dispatch(new OtherEvent()));
            // A new bus with nothing registered takes an unregister for an unknown type without
            // throwing.
            assertDoesNotThrow(() -> new EventBus().unregister(Other.class, () -> { }));
        } finally {
            bus.unregister(Hit.class, keep);
        }
    }
}
