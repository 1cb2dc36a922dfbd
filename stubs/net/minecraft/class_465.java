// Stand-in for the game (HandledScreen): its screen handler; close() also closes the player's handled screen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    private final T handler;

    protected class_465(T handler) { this.handler = handler; }

    public T method_17577() { return handler; }

    @Override
    public void method_25419() {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null) player.method_7346();
        super.method_25419();
    }
}
