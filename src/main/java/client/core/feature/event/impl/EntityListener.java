/*
 * Callback interface the bus uses to deliver EntityEvent instances.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface EntityListener extends Listener {
    void visit(EntityEvent event);
}
