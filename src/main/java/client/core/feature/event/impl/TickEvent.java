/*
 * Field-less event whose dispatch calls visit on every TickListener in priority order; the done
 * flag lets listeners mark it handled.
 */
package client.core.feature.event.impl;

import client.core.feature.event.MarkableEvent;

import java.util.ArrayList;

public class TickEvent extends MarkableEvent<TickListener> {

    @Override
    public void dispatch(ArrayList<TickListener> subscribers) {
        subscribers.forEach(subscriber -> subscriber.visit(this));
    }

    @Override
    public Class<TickListener> getEventType() {
        return TickListener.class;
    }
}
