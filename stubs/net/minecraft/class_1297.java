// Stand-in for the game (Entity): one stored position, rotation and pose; block/chunk/eye positions derive from them.
package net.minecraft;

public abstract class class_1297 {
    private double x, y, z;
    private float yaw, pitch;
    /**
     * Pose starts standing and has no setter, so height and eye height stay a standing player's,
     * where the game changes them with crouching or swimming.
     */
    private class_4050 pose = class_4050.field_18076;

    /** setPosition */
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public class_243 method_73189() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return class_2338.method_49638(method_73189()); }
    public class_1923 method_31476() { return new class_1923(method_24515()); }
    public float method_17682() { return 1.8F; }
    /** standing eye height */
    public float method_5751() { return 1.62F; }
    public class_243 method_33571() { return new class_243(x, y + method_5751(), z); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_4050 method_18376() { return pose; }
}
