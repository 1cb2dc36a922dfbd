// Stand-in for the game (Registries): the item registry, filled by class_1802.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_2960.method_60655("minecraft", "air"));

    static {
        class_1792 loadItems = class_1802.field_8162; // registers every item constant
    }

    private class_7923() {}
}
