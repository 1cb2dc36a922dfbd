/*
 * Event carrying one class_1297 value in a final field; dispatch hands it to each EntityListener
 * in the order the bus supplies, highest priority first, and the inherited done flag lets a
 * listener mark it handled.
 */
package client.core.feature.event.impl;

import client.core.feature.event.MarkableEvent;

import java.util.ArrayList;

import net.minecraft.class_1297;

public class EntityEvent extends MarkableEvent<EntityListener> {
    public final class_1297 entity;

    public EntityEvent(class_1297 entity) {
        this.entity = entity;
    }

    @Override
    public void dispatch(ArrayList<EntityListener> subscribers) {
        subscribers.forEach(subscriber -> subscriber.visit(this));
    }

    @Override
    public Class<EntityListener> getEventType() {
        return EntityListener.class;
    }
}
