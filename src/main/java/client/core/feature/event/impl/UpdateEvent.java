/*
 * Field-less event whose dispatch calls visit on every UpdateListener in priority order; the done
 * flag lets listeners mark it handled.
 */
package client.core.feature.event.impl;

import client.core.feature.event.MarkableEvent;

import java.util.ArrayList;

public class UpdateEvent extends MarkableEvent<UpdateListener> {

    @Override
    public void dispatch(ArrayList<UpdateListener> subscribers) {
        subscribers.forEach(subscriber -> subscriber.visit(this));
    }

    @Override
    public Class<UpdateListener> getEventType() {
        return UpdateListener.class;
    }
}
