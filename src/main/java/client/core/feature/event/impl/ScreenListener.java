/*
 * Callback interface the bus uses to deliver ScreenEvent instances.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface ScreenListener extends Listener {
    void visit(ScreenEvent event);
}
