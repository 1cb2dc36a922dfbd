package mod.client.impl.module;

/**
 * Module groups; ClientModule maps the ordinals 0..5 to CT, RENDER, MISC, EXT, MISC, CART.
 */
public enum ModuleGroup {
    CT,
    RENDER,
    MISC,
    EXT,
    /**
     * The ordinal mapping depends on this order, so inserting a constant shifts every later group.
     */
    CLIENT,
    CART
}
