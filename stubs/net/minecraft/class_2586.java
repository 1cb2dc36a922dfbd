// Stand-in for the game (BlockEntity): a position.
package net.minecraft;

public abstract class class_2586 {
    private final class_2338 pos;

    protected class_2586(class_2338 pos) { this.pos = pos; }

    public class_2338 method_11016() { return pos; }
}
