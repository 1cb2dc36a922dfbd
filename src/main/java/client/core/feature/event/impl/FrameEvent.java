/*
 * Field-less event whose dispatch calls visit on every FrameListener in priority order; the bus
 * finds subscribers by the FrameListener class.
 */
package client.core.feature.event.impl;

import client.core.feature.event.MarkableEvent;

import java.util.ArrayList;

public class FrameEvent extends MarkableEvent<FrameListener> {

    @Override
    public void dispatch(ArrayList<FrameListener> subscribers) {
        subscribers.forEach(subscriber -> subscriber.visit(this));
    }

    @Override
    public Class<FrameListener> getEventType() {
        return FrameListener.class;
    }
}
