package mod.client.impl.module.automation;

public final class FlowGuard {
    private static int[] keys;

    static {
        // AutoBoneOrder.onTick returns at once while keys() is null.
        keys = new int[0];
    }

    /**
     * Returns the array itself; once the class has loaded it is empty, never null.
     */
    public static int[] keys() {
        return keys;
    }
}
