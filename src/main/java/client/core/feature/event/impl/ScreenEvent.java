/*
 * Event carrying a class_437 value in a public field; dispatch visits every ScreenListener in
 * priority order, and the inherited done flag lets a listener mark it handled.
 */
package client.core.feature.event.impl;

import client.core.feature.event.MarkableEvent;

import java.util.ArrayList;

import net.minecraft.class_437;

public class ScreenEvent extends MarkableEvent<ScreenListener> {
    public class_437 screen;

    public ScreenEvent(class_437 screen) {
        this.screen = screen;
    }

    @Override
    public void dispatch(ArrayList<ScreenListener> subscribers) {
        subscribers.forEach(subscriber -> subscriber.visit(this));
    }

    @Override
    public Class<ScreenListener> getEventType() {
        return ScreenListener.class;
    }
}
