/*
 * Event carrying a class_4587 value and a partial-tick float for RenderListener subscribers, with
 * no done flag; listeners can reassign both fields. It also owns a static string tag that other
 * events read: PacketReceiveEvent uses it to decide whether to stop after one listener, and
 * SlotEvent to decide whether to bump the Guard counter.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Event;
import client.core.util.state.guard.Guard;

import java.util.ArrayList;

import net.minecraft.class_4587;

public class RenderEvent extends Event<RenderListener> {
    public class_4587 poseStack;
    public float tickDelta;
    private static String tag;

    public RenderEvent(class_4587 poseStack, float tickDelta) {
        this.poseStack = poseStack;
        this.tickDelta = tickDelta;
        // Each construction overwrites the shared tag whenever Guard.getCheck() is nonzero, and
        // every later reader of getTag sees that value.
        if (Guard.getCheck() != 0) {
            setTag("a4fqn");
        }
    }


    @Override
    public void dispatch(ArrayList<RenderListener> subscribers) {
        subscribers.forEach(subscriber -> subscriber.visit(this));
    }

    @Override
    public Class<RenderListener> getEventType() {
        return RenderListener.class;
    }


    static {
        // Runs once at class load while tag is still null, so getTag never returns null afterwards
        // unless setTag(null) is called.
        if (getTag() == null) {
            String flagBuilder = new StringBuilder().append("S").append("Qg2").append("u").toString();
            setTag(flagBuilder);
        }
    }

    public static String getTag() { return tag; }
    public static void setTag(String arg) { tag = arg; }

}
