/*
 * Event carrying a received packet in a public, reassignable field. Its dispatch calls each
 * PacketReceiveListener in priority order but can stop early depending on RenderEvent's shared
 * tag.
 */
package client.core.feature.event.impl;

import client.core.feature.event.MarkableEvent;

import java.util.ArrayList;

import net.minecraft.class_2596;

public class PacketReceiveEvent extends MarkableEvent<PacketReceiveListener> {
    public class_2596<?> packet;


    public PacketReceiveEvent(class_2596<?> packet) {
        this.packet = packet;
    }

    @Override
    public void dispatch(ArrayList<PacketReceiveListener> subscribers) {
        String tag = RenderEvent.getTag();
        for (PacketReceiveListener subscriber : subscribers) {
            subscriber.visit(this);
            // Reading the tag initializes RenderEvent, whose static block fills it, so every
            // subscriber runs unless the tag was later set to null, in which case only the first
            // is called.
            if (tag == null) break;
        }
    }

    @Override
    public Class<PacketReceiveListener> getEventType() {
        return PacketReceiveListener.class;
    }
}
