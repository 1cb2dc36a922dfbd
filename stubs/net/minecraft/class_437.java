// Stand-in for the game (Screen): close() clears the client's screen.
package net.minecraft;

public abstract class class_437 {
    public void method_25419() { class_310.method_1551().method_1507(null); }
}
