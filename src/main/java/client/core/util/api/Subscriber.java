/*
 * A marker interface with no methods.
 */
package client.core.util.api;

public interface Subscriber {
}
