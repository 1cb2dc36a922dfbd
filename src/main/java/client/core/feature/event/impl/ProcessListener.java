/*
 * Listener interface whose no-argument process method ProcessEvent calls.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface ProcessListener extends Listener {
    void process();
}
