// Stand-in for the game (BlockPos): immutable, real offsets.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }

    /** ofFloored */
    public static class_2338 method_49638(class_2374 pos) {
        return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
    }

    public class_2338 method_10074() { return method_10079(class_2350.field_11033, 1); }
    public class_2338 method_10084() { return method_10079(class_2350.field_11036, 1); }
    public class_2338 method_10086(int n) { return method_10079(class_2350.field_11036, n); }
    public class_2338 method_10093(class_2350 dir) { return method_10079(dir, 1); }

    public class_2338 method_10079(class_2350 dir, int n) {
        return new class_2338(method_10263() + dir.dx * n, method_10264() + dir.dy * n, method_10260() + dir.dz * n);
    }

    public class_2338 method_10062() { return this; }
}
