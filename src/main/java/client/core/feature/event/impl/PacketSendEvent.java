/*
 * Event carrying an outgoing packet in a public field that any listener can reassign; dispatch
 * visits every PacketSendListener in priority order, and the inherited done flag lets a listener
 * mark it handled.
 */
package client.core.feature.event.impl;

import client.core.feature.event.MarkableEvent;

import java.util.ArrayList;

import net.minecraft.class_2596;

public class PacketSendEvent extends MarkableEvent<PacketSendListener> {
    public class_2596<?> packet;

    public PacketSendEvent(class_2596<?> packet) {
        this.packet = packet;
    }

    @Override
    public void dispatch(ArrayList<PacketSendListener> subscribers) {
        subscribers.forEach(subscriber -> subscriber.visit(this));
    }

    @Override
    public Class<PacketSendListener> getEventType() {
        return PacketSendListener.class;
    }
}
