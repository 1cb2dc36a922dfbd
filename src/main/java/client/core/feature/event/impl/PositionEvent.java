/*
 * Event carrying a mutable pair of doubles; each PositionListener is visited in priority order, so
 * a lower-priority listener sees any change to positionX or positionY made by one before it.
 */
package client.core.feature.event.impl;

import client.core.feature.event.MarkableEvent;

import java.util.ArrayList;

public class PositionEvent extends MarkableEvent<PositionListener> {
    public double positionX;
    public double positionY;


    public PositionEvent(double positionX, double positionY) {
        this.positionX = positionX;
        this.positionY = positionY;
    }

    @Override
    public void dispatch(ArrayList<PositionListener> subscribers) {
        subscribers.forEach(subscriber -> subscriber.visit(this));
    }

    @Override
    public Class<PositionListener> getEventType() {
        return PositionListener.class;
    }
}
