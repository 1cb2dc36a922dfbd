/*
 * Event without the done flag that calls reload() on each ReloadListener in priority order;
 * ModuleManager.fireAll posts one after its module loop unless it returns early.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Event;

import java.util.ArrayList;

public class ReloadEvent extends Event<ReloadListener> {

    @Override
    public void dispatch(ArrayList<ReloadListener> subscribers) {
        subscribers.forEach(ReloadListener::reload);
    }

    @Override
    public Class<ReloadListener> getEventType() {
        return ReloadListener.class;
    }
}
