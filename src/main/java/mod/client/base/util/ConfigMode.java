/*
 * A single-constant enum holding only POSITIVE.
 */
package mod.client.base.util;

public enum ConfigMode {
    POSITIVE
}
