/*
 * Listener interface whose no-argument reload method ReloadEvent calls.
 */
package client.core.feature.event.impl;

import client.core.feature.event.Listener;

public interface ReloadListener extends Listener {
    void reload();
}
