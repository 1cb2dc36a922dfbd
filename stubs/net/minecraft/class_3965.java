// Stand-in for the game (BlockHitResult): type BLOCK, or MISS when made by method_17778.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 blockPos;
    private final boolean missed;

    /**
     * Only the block position is kept; the hit position, side and insideBlock are ignored.
     */
    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) { this(false, blockPos); }

    private class_3965(boolean missed, class_2338 blockPos) { this.missed = missed; this.blockPos = blockPos; }

    /** createMissed */
    public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) { return new class_3965(true, blockPos); }

    public class_2338 method_17777() { return blockPos; }

    @Override
    public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.field_1332; }
}
