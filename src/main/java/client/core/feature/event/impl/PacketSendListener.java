/*
 * Callback interface the bus uses to deliver PacketSendEvent instances.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface PacketSendListener extends Listener {
    void visit(PacketSendEvent event);
}
