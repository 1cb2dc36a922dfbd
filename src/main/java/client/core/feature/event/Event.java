/*
 * Base type for events: each subclass names its target listener interface through getEventType and
 * decides in dispatch how those listeners are called.
 */
package client.core.feature.event;

import client.core.util.state.guard.Guard;

import java.util.ArrayList;

public abstract class Event<T extends Listener> {
    private static Guard[] slots;

    public abstract void dispatch(ArrayList<T> subscribers);
    public abstract Class<T> getEventType();


    static {
        if (getSlots() != null) {
            setSlots(new Guard[2]);
        }
    }

    public static Guard[] getSlots() { return slots; }
    public static void setSlots(Guard[] arg) { slots = arg; }
}
