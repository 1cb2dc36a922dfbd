/*
 * Plain event without the done flag whose dispatch calls process() on each ProcessListener in the
 * bus's priority order.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Event;

import java.util.ArrayList;

public class ProcessEvent extends Event<ProcessListener> {
    @Override
    public void dispatch(ArrayList<ProcessListener> subscribers) {
        subscribers.forEach(ProcessListener::process);
    }

    @Override
    public Class<ProcessListener> getEventType() {
        return ProcessListener.class;
    }
}
