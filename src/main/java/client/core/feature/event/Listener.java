/*
 * Marker interface shared by every listener type the event bus stores, adding nothing beyond
 * Subscriber.
 */
package client.core.feature.event;

import client.core.util.api.Subscriber;

public interface Listener extends Subscriber {
}
