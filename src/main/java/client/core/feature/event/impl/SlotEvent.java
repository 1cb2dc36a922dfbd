/*
 * Event carrying a slot index, a slot count and a long stamp, all mutable, for SlotListener
 * subscribers visited in priority order. Its constructor reads RenderEvent's shared tag before
 * storing the fields.
 */
package client.core.feature.event.impl;

import client.core.feature.event.MarkableEvent;
import client.core.util.state.guard.Guard;

import java.util.ArrayList;

public class SlotEvent extends MarkableEvent<SlotListener> {
    public int slotIndex;
    public int slotCount;
    public long stamp;


    public SlotEvent(int slotIndex, int slotCount, long stamp) {
        String tag = RenderEvent.getTag();
        this.slotIndex = slotIndex;
        this.slotCount = slotCount;
        this.stamp = stamp;
        // Only a null tag increments the Guard counter, once per construction; RenderEvent's
        // static block fills the tag, so this happens only after setTag(null).
        if (tag == null) {
            Guard.setGuard(Guard.getGuard() + 1);
        }
    }

    @Override
    public void dispatch(ArrayList<SlotListener> subscribers) {
        subscribers.forEach(subscriber -> subscriber.visit(this));
    }

    @Override
    public Class<SlotListener> getEventType() {
        return SlotListener.class;
    }

}
