/*
 * Edits a text buffer through keyboard and character input, with a cursor and an anchor/focus
 * selection, then writes the result to the StringSetting passed to start. start loads the
 * setting's value and puts the cursor at the end. onKeyPressed and onCharTyped change the buffer;
 * Enter leads to commit and Escape to cancel, and both reset the state so isActive turns false.
 * The getters expose the buffer, cursor and selection ends for drawing.
 */
package mod.core.ui.screen.widget;

import a.a.a.c.c.StringSetting;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

/**
 * Edits a StringSetting in a local buffer and changes the setting only on commit(). A null target
 * means no edit is running, so both input handlers return false and let input pass on.
 */
public class SettingTextEditor {
    private final class_310 client = class_310.method_1551();
    private StringSetting target = null;
    private String text = "";
    /**
     * Insertion index into text, kept between 0 and text.length() so the substring calls below
     * stay in range.
     */
    private int cursor = 0;
    /**
     * Selection ends, -1 when unset; the anchor stays where selecting began and the focus follows
     * the cursor, so either may be the larger.
     */
    private int selectionAnchor = -1;
    private int selectionFocus = -1;

    public void start(StringSetting setting) {
        target = setting;
        text = setting.getValue();
        cursor = text.length();
        selectionAnchor = -1;
        selectionFocus = -1;
    }

    public void commit() {
        if (target != null) {
            // This is the only place the setting is changed; afterwards the editor is reset and
            // inactive.
            target.setValue(text);
            target = null;
            text = "";
            cursor = 0;
            selectionAnchor = -1;
            selectionFocus = -1;
        }
    }

    public void cancel() {
        target = null;
        text = "";
        cursor = 0;
        selectionAnchor = -1;
        selectionFocus = -1;
    }

    private boolean hasSelection() {
        // Equal anchor and focus count as no selection, as does either end being -1.
        return selectionAnchor != -1 && selectionFocus != -1 && selectionAnchor != selectionFocus;
    }
    private int getSelectionStart() {
        if (!hasSelection()) return cursor;
        return Math.min(selectionAnchor, selectionFocus);
    }
    private int getSelectionEnd() {
        if (!hasSelection()) return cursor;
        return Math.max(selectionAnchor, selectionFocus);
    }
    private String getSelectedText() {
        if (!hasSelection()) return "";
        int start = getSelectionStart();
        int end = getSelectionEnd();
        return text.substring(start, end);
    }
    private void deleteSelection() {
        if (!hasSelection()) return;
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // Example: "hello" with anchor 1 and focus 4 becomes "ho", and the cursor lands at 1.
        text = text.substring(0, start) + text.substring(end);
        cursor = start;
        selectionAnchor = -1;
        selectionFocus = -1;
    }
    private void insertText(String str) {
        // Typed or pasted text replaces any selection.
        if (hasSelection()) deleteSelection();
        text = text.substring(0, cursor) + str + text.substring(cursor);
        cursor += str.length();
    }
    private void moveCursor(int delta, boolean shift) {
        if (shift) {
            // With shift, the anchor is pinned to the cursor before the move unless a selection is
            // already running; from cursor 2, shift+right gives anchor 2 and focus 3.
            if (selectionAnchor == -1) selectionAnchor = cursor;
            selectionFocus = cursor;
        } else {
            selectionAnchor = -1;
            selectionFocus = -1;
        }
        // Movement is clamped, so Left at 0 leaves the cursor at 0 but still drops the selection
        // when shift is not held.
        cursor = Math.max(0, Math.min(text.length(), cursor + delta));
        if (shift) selectionFocus = cursor;
    }

    public boolean onKeyPressed(int keyCode, int scanCode, int modifiers) {
        if (target == null) return false;
        // Control and Shift bits of the GLFW modifier mask.
        boolean ctrl = (modifiers & GLFW.GLFW_MOD_CONTROL) != 0;
        boolean shift = (modifiers & GLFW.GLFW_MOD_SHIFT) != 0;
        if (ctrl) {
            // Ctrl+A selects everything and puts the cursor at the end.
            if (keyCode == GLFW.GLFW_KEY_A) {
                selectionAnchor = 0;
                selectionFocus = text.length();
                cursor = text.length();
                return true;
            }
            if (keyCode == GLFW.GLFW_KEY_C) {
                if (hasSelection()) {
                    client.field_1774.method_1455(getSelectedText());
                }
                // The key is consumed even with no selection, so it never reaches the switch
                // below.
                return true;
            }
            if (keyCode == GLFW.GLFW_KEY_X) {
                if (hasSelection()) {
                    client.field_1774.method_1455(getSelectedText());
                    deleteSelection();
                }
                return true;
            }
        }
        // Paste is decided by the physical left control key, not by the modifier flags.
        if (keyCode == GLFW.GLFW_KEY_V) {
            if (GLFW.glfwGetKey(class_310.method_1551().method_22683().method_4490(), GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS) {
                String clip = client.field_1774.method_1460();
                if (clip != null) {
                    // A null read inserts nothing but still consumes the key; V without left
                    // control falls through, and the switch returns false for it.
                    insertText(clip);
                }
                return true;
            }
        }
        switch (keyCode) {
            case GLFW.GLFW_KEY_ENTER:
                commit();
                return true;
            case GLFW.GLFW_KEY_ESCAPE:
                // Escape drops the buffer and leaves the setting unchanged.
                cancel();
                return true;
            case GLFW.GLFW_KEY_BACKSPACE:
                if (hasSelection()) {
                    deleteSelection();
                    return true;
                }
                if (cursor > 0) {
                    // Example: "abc" with the cursor at 2 becomes "ac", and the cursor moves to 1.
                    text = text.substring(0, cursor - 1) + text.substring(cursor);
                    cursor--;
                }
                return true;
            case GLFW.GLFW_KEY_DELETE:
                if (hasSelection()) {
                    deleteSelection();
                    return true;
                }
                if (cursor < text.length()) {
                    // Delete removes the character after the cursor, and the cursor stays where it
                    // is.
                    text = text.substring(0, cursor) + text.substring(cursor + 1);
                }
                return true;
            case GLFW.GLFW_KEY_LEFT:
                moveCursor(-1, shift);
                return true;
            case GLFW.GLFW_KEY_RIGHT:
                moveCursor(1, shift);
                return true;
            case GLFW.GLFW_KEY_HOME:
                if (shift) {
                    // Shift+Home keeps an existing anchor or starts one at the old cursor, then
                    // the focus jumps to 0.
                    if (selectionAnchor == -1) selectionAnchor = cursor;
                    selectionFocus = 0;
                } else {
                    selectionAnchor = -1;
                    selectionFocus = -1;
                }
                cursor = 0;
                return true;
            case GLFW.GLFW_KEY_END:
                if (shift) {
                    if (selectionAnchor == -1) selectionAnchor = cursor;
                    selectionFocus = text.length();
                } else {
                    selectionAnchor = -1;
                    selectionFocus = -1;
                }
                cursor = text.length();
                return true;

        }
        // Unhandled keys return false so the caller can use them.
        return false;
    }

    public boolean onCharTyped(char chr, int modifiers) {
        if (target == null) return false;
        // Accepts code 32 and above except 127, so control characters are rejected and return
        // false.
        if (chr >= 32 && chr != 127) {
            insertText(String.valueOf(chr));
            return true;
        }
        return false;
    }

    public boolean isActive() { return target != null; }
    public boolean isTarget(StringSetting setting) { return target == setting; }
    public String getText() { return text; }
    public StringSetting getTarget() { return target; }
    public int getCursor() { return cursor; }
    /**
     * Both selection getters may return -1 for an unset end.
     */
    public int getSelectionAnchor() { return selectionAnchor; }
    public int getSelectionFocus() { return selectionFocus; }
    public boolean isSelectionActive() { return hasSelection(); }
}
