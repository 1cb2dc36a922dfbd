// Stand-in for the game (ClientPlayerEntity): its network handler; closing a handled screen also clears the client's screen.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_634 field_3944 = new class_634();

    @Override
    public void method_7346() {
        // No close packet goes to the server here, unlike the game.
        super.method_7346();
        class_310.method_1551().method_1507(null);
    }
}
