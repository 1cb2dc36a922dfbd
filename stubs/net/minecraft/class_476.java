// Stand-in for the game (GenericContainerScreen).
package net.minecraft;

public class class_476 extends class_465<class_1707> {
    /**
     * The inventory and title are ignored here; the game keeps both.
     */
    public class_476(class_1707 handler, class_1661 inventory, class_2561 title) { super(handler); }
}
