/*
 * Routes events to listeners grouped by listener interface, each entry holding a priority. Callers
 * post through the static post, which looks up the bus in ClientContext. dispatch then finds the
 * list for the event's getEventType, orders it by descending priority and hands the bare listeners
 * to the event's own dispatch. register and registerWithPriority fill the map, and unregister
 * thins it.
 */
package client.core.feature.event;

import client.core.feature.manager.ClientContext;
import client.core.util.state.guard.Guard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class EventBus {
    /**
     * Keyed by listener interface, not event class, so an event reaches only listeners registered
     * under the class its getEventType returns.
     */
    private final HashMap<Class<? extends Listener>, ArrayList<ListenerEntry<? extends Listener>>> listenersByType = new HashMap<>();

    /**
     * Silently drops the event when ClientContext has no bus yet.
     */
    public static <L extends Listener, E extends Event<L>> void post(E event) {
        EventBus bus = ClientContext.getEventBus();
        if (bus != null) {
            bus.dispatch(event);
        }
    }

    @SuppressWarnings("unchecked")
    private <L extends Listener, E extends Event<L>> void dispatch(E event) {
        Guard[] slots = Event.getSlots();
        Class<? extends Listener> eventType = event.getEventType();
        ArrayList<ListenerEntry<? extends Listener>> listeners = listenersByType.get(eventType);
        if (slots == null) {
            if (listeners == null) return;
        }

        // With Event.getSlots() null, the copy keeps the removeIf and sort below from altering or
        // reordering the registered list itself.
        if (slots == null) {
            if (listeners.isEmpty()) return;

            listeners = new ArrayList<>(listeners);
        }

        listeners.removeIf(Objects::isNull);
        // Highest priority first
        listeners.sort((first, second) -> Integer.compare(second.priority(), first.priority()));
        // Example: priorities 0, 5 and -1 registered in that order arrive as 5, 0, -1; ties keep
        // registration order because List.sort is stable.
        ArrayList<L> elements = new ArrayList<>();
        // The unchecked cast holds because entries are filed under the same listener class the
        // event reports.
        listeners.forEach(entry -> elements.add((L) entry.element()));
        event.dispatch(elements);
    }

    public <L extends Listener> void register(Class<L> type, L listener) {
        registerWithPriority(type, listener, 0);
    }

    /**
     * Duplicates are not checked, so registering one listener twice makes it run twice per event.
     */
    public <L extends Listener> void registerWithPriority(Class<L> type, L listener, int priority) {
        Guard[] slots = Event.getSlots();
        ArrayList<ListenerEntry<? extends Listener>> registeredListeners = listenersByType.get(type);
        if (slots == null) {
            if (registeredListeners == null) {
                registeredListeners = new ArrayList<>();
                listenersByType.put(type, registeredListeners);
            }
        }
        registeredListeners.add(new ListenerEntry<>(listener, priority));
        if (slots != null)
        Guard.setGuard(Guard.getGuard() + 1);
    }

    /**
     * Removes every entry equal to listener, duplicates included; does nothing when the type was
     * never registered.
     */
    public <L extends Listener> void unregister(Class<L> type, L listener) {
        ArrayList<ListenerEntry<? extends Listener>> listeners = listenersByType.get(type);
        if (listeners == null) return;
        listeners.removeIf(entry -> entry.element().equals(listener));
    }
}
