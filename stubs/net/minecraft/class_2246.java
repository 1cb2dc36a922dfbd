// Stand-in for the game (Blocks): a distinct block for each constant the mod names.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(); // AIR
    public static final class_2248 field_10164 = new class_2248(); // LAVA
    public static final class_2248 field_10382 = new class_2248(); // WATER
    public static final class_2248 field_10255 = new class_2248(); // GRAVEL
    public static final class_2248 field_10260 = new class_2248(); // SPAWNER
    public static final class_2248 field_23152 = new class_4969(); // RESPAWN_ANCHOR

    private class_2246() {}
}
