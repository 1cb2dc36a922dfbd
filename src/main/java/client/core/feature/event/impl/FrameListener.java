/*
 * Callback interface the bus uses to deliver FrameEvent instances.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface FrameListener extends Listener {
    void visit(FrameEvent event);
}
