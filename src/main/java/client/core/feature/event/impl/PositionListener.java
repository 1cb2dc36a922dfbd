/*
 * Callback interface the bus uses to deliver PositionEvent instances.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface PositionListener extends Listener {
    void visit(PositionEvent event);
}
