// Stand-in for the game (DataComponentTypes): the component keys the mod reads.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_1844> field_49651 = new class_9331<>("minecraft:potion_contents");
    public static final class_9331<Object> field_50077 = new class_9331<>("component_50077");
    public static final class_9331<Object> field_54196 = new class_9331<>("component_54196");

    private class_9334() {}
}
