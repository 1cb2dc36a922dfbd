/*
 * Tests how SettingTextEditor and TextInput handle keys and characters. mc.field_1774.clipboard
 * serves as the clipboard, and a GLFW key-state setter controls the left Ctrl key.
 * SettingTextEditor edits a copy of a StringSetting's value; the copy is written back only on
 * Enter and dropped on Escape or on a new start. Paste depends on that left Ctrl state and not
 * only on the modifier bits. setUp and tearDown reset the clipboard and release Ctrl, so each test
 * starts from the same state.
 */
package mod.core.ui.screen.widget;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import a.a.a.c.c.StringSetting;
import net.minecraft.class_309;
import net.minecraft.class_310;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** TextInput and SettingTextEditor, clipboard = class_310.method_1551().field_1774. */
class TextEditingTest {
    private static final int CTRL = GLFW_MOD_CONTROL, SHIFT = GLFW_MOD_SHIFT;
    private final class_310 mc = class_310.method_1551();

    @BeforeEach
    void setUp() {
        mc.field_1774 = new class_309();
        glfwSetLeftCtrl(false);
    }

    @AfterEach
    void tearDown() {
        glfwSetLeftCtrl(false);
    }

    /**
     * Sets the key state that paste reads. Ctrl modifier bits alone do not make a paste happen.
     */
    private static void glfwSetLeftCtrl(boolean down) {
        org.lwjgl.glfw.GLFW.setKeyState(GLFW_KEY_LEFT_CONTROL, down);
    }

    /**
     * Sends each character on its own with no modifiers.
     */
    private static void type(SettingTextEditor ed, String s) {
        for (char c : s.toCharArray()) ed.onCharTyped(c, 0);
    }

    @Test
    void editCopyCutPasteThenEnterCommitsAndEscCancels() {
        StringSetting setting = new StringSetting("name", "hello");
        SettingTextEditor ed = new SettingTextEditor();
        ed.start(setting);
        // Home followed by two Shift+Right presses selects "he", the first two characters, which
        // Ctrl+C then copies.
        ed.onKeyPressed(GLFW_KEY_HOME, 0, 0);
        ed.onKeyPressed(GLFW_KEY_RIGHT, 0, SHIFT);
        ed.onKeyPressed(GLFW_KEY_RIGHT, 0, SHIFT);
        ed.onKeyPressed(GLFW_KEY_C, 0, CTRL);
        assertEquals("he", mc.field_1774.clipboard);
        type(ed, "J"); // replaces the selection
        assertEquals("Jllo", ed.getText());
        // Starting from "Jllo", End+Backspace removes the final o and Home+Delete removes the J,
        // leaving "ll".
        ed.onKeyPressed(GLFW_KEY_END, 0, 0);
        ed.onKeyPressed(GLFW_KEY_BACKSPACE, 0, 0);
        ed.onKeyPressed(GLFW_KEY_HOME, 0, 0);
        ed.onKeyPressed(GLFW_KEY_DELETE, 0, 0);
        assertEquals("ll", ed.getText());
        // Ctrl+A selects all, then Ctrl+X moves "ll" to the clipboard and empties the text.
        ed.onKeyPressed(GLFW_KEY_A, 0, CTRL);
        ed.onKeyPressed(GLFW_KEY_X, 0, CTRL);
        assertEquals("ll", mc.field_1774.clipboard);
        assertEquals("", ed.getText());
        mc.field_1774.clipboard = "world";
        glfwSetLeftCtrl(true);
        assertTrue(ed.onKeyPressed(GLFW_KEY_V, 0, CTRL));
        assertEquals("hello", setting.getValue(), "nothing written before Enter");
        ed.onKeyPressed(GLFW_KEY_ENTER, 0, 0);
        assertEquals("world", setting.getValue());
        assertFalse(ed.isActive());

        // Starting again reloads the text from the setting, which is now "world". Escape then
        // discards the typed "!!".
        ed.start(setting);
        type(ed, "!!");
        ed.onKeyPressed(GLFW_KEY_ESCAPE, 0, 0);
        assertFalse(ed.isActive());
        assertEquals("world", setting.getValue());
    }

    @Test
    void editorSelectionEdgesAndInactiveState() {
        StringSetting a = new StringSetting("a", "abcdefg");
        SettingTextEditor ed = new SettingTextEditor();
        // Before start, keys and characters are not consumed, and commit writes nothing.
        assertFalse(ed.onKeyPressed(GLFW_KEY_ENTER, 0, 0));
        assertFalse(ed.onCharTyped('x', 0));
        ed.commit();
        assertEquals("abcdefg", a.getValue());

        ed.start(a);
        for (int i = 0; i < 2; i++) ed.onKeyPressed(GLFW_KEY_LEFT, 0, 0);
        // Two Left presses put the cursor at 5 in "abcdefg". The Shift+Left presses stretch the
        // selection to 2, so Backspace deletes "cde" and leaves the cursor at 2.
        for (int i = 0; i < 3; i++) ed.onKeyPressed(GLFW_KEY_LEFT, 0, SHIFT); // anchor 5, focus 2
        ed.onKeyPressed(GLFW_KEY_BACKSPACE, 0, 0);
        assertEquals("abfg", ed.getText());
        assertEquals(2, ed.getCursor());
        ed.onKeyPressed(GLFW_KEY_HOME, 0, 0);
        // At position 0, Left and Backspace have nothing to act on, so the cursor stays at 0.
        ed.onKeyPressed(GLFW_KEY_LEFT, 0, 0);
        ed.onKeyPressed(GLFW_KEY_BACKSPACE, 0, 0);
        assertEquals(0, ed.getCursor());
        // Shift+Right from 0 starts a selection anchored at 0.
        ed.onKeyPressed(GLFW_KEY_RIGHT, 0, SHIFT);
        ed.onKeyPressed(GLFW_KEY_END, 0, SHIFT); // grows the same selection to the end
        mc.field_1774.clipboard = "keep";
        ed.onKeyPressed(GLFW_KEY_C, 0, CTRL);
        assertEquals("abfg", mc.field_1774.clipboard);
        ed.onKeyPressed(GLFW_KEY_END, 0, 0); // no selection now
        mc.field_1774.clipboard = "keep";
        // With nothing selected, Ctrl+X is still reported as handled, but the clipboard keeps
        // "keep".
        assertTrue(ed.onKeyPressed(GLFW_KEY_X, 0, CTRL));
        assertEquals("keep", mc.field_1774.clipboard);
        assertFalse(ed.onKeyPressed(GLFW_KEY_V, 0, CTRL), "no physical left Ctrl: no paste");
        // A newline and character 127 are refused, so the text stays "abfg".
        assertFalse(ed.onCharTyped('\n', 0));
        assertFalse(ed.onCharTyped((char) 127, 0));
        assertEquals("abfg", ed.getText());

        StringSetting b = new StringSetting("b", "other");
        ed.start(b); // restarting drops the running edit
        ed.onKeyPressed(GLFW_KEY_ENTER, 0, 0);
        // Enter committed to b only. a keeps its value because its edit was dropped, never
        // committed.
        assertEquals("abcdefg", a.getValue());
        assertEquals("other", b.getValue());
    }

    @Test
    void textInputEnterKeepsEscClearsUnfocusedIgnores() {
        TextInput in = new TextInput();
        // An unfocused input consumes nothing.
        assertFalse(in.onCharTyped('x', 0));
        assertFalse(in.onKeyPressed(GLFW_KEY_HOME, 0, 0));
        in.setTextAndFocus("hello");
        in.onKeyPressed(GLFW_KEY_HOME, 0, 0);
        // Home then Shift+End selects all of "hello", so typing Y replaces it.
        in.onKeyPressed(GLFW_KEY_END, 0, SHIFT);
        in.onCharTyped('Y', 0);
        assertEquals("Y", in.getText());
        mc.field_1774.clipboard = "es";
        glfwSetLeftCtrl(true);
        // The modifier bits are 0, yet the paste happens because the left Ctrl state is set. Y
        // plus "es" gives "Yes".
        in.onKeyPressed(GLFW_KEY_V, 0, 0);
        assertEquals("Yes", in.getText());
        // Enter removes focus but keeps the text; after that, typing is refused.
        in.onKeyPressed(GLFW_KEY_ENTER, 0, 0);
        assertFalse(in.isFocused());
        assertEquals("Yes", in.getText());
        assertFalse(in.onCharTyped('!', 0));

        in.setTextAndFocus("hello");
        in.onKeyPressed(GLFW_KEY_A, 0, CTRL);
        in.setText("hi"); // drops the selection of the old text
        // Delete changes nothing, so no selection left over from "hello" applies to "hi".
        in.onKeyPressed(GLFW_KEY_DELETE, 0, 0);
        assertEquals("hi", in.getText());

        in.setTextAndFocus(in.getText());
        // Escape both removes focus and clears the text, unlike Enter above.
        in.onKeyPressed(GLFW_KEY_ESCAPE, 0, 0);
        assertFalse(in.isFocused());
        assertEquals("", in.getText());
    }
}
