/*
 * Immutable pair of a listener and its dispatch priority; the one-argument constructor uses
 * priority 0.
 */
package client.core.feature.event;

record ListenerEntry<L extends Listener>(L element, int priority) {

    public ListenerEntry(L element) {
        this(element, 0);
    }
}
