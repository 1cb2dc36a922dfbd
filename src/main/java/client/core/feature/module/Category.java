/*
 * Five module categories; their ordinals run 0 to 4 in the listed order.
 */
package client.core.feature.module;

public enum Category {
    CT,
    RENDER,
    MISC,
    EXT,
    CART
}
