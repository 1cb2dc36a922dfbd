// Stand-in for the game (Keyboard): the clipboard is a string.
package net.minecraft;

public class class_309 {
    public String clipboard = "";

    public void method_1455(String text) { clipboard = text; }
    public String method_1460() { return clipboard; }
}
