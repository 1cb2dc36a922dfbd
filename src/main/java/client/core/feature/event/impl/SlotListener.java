/*
 * Callback interface the bus uses to deliver SlotEvent instances.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface SlotListener extends Listener {
    void visit(SlotEvent event);
}
