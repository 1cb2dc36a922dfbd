/*
 * Callback interface the bus uses to deliver UpdateEvent instances.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface UpdateListener extends Listener {
    void visit(UpdateEvent event);
}
