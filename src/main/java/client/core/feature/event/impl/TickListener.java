/*
 * Callback interface the bus uses to deliver TickEvent instances.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface TickListener extends Listener {
    void visit(TickEvent event);
}
