/*
 * Callback interface the bus uses to deliver PacketReceiveEvent instances.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface PacketReceiveListener extends Listener {
    void visit(PacketReceiveEvent event);
}
