/*
 * Callback interface the bus uses to deliver RenderEvent instances.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface RenderListener extends Listener {
    void visit(RenderEvent event);
}
