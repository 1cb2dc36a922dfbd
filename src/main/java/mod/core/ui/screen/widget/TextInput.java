/*
 * Edits a single line of text while focused, with a cursor, an anchor/focus selection and
 * clipboard keys through field_1774. setTextAndFocus loads the text and starts input, and
 * onKeyPressed and onCharTyped edit the buffer only while focused. Enter unfocuses and keeps the
 * text, while Escape clears everything. Unlike SettingTextEditor, no setting is written; callers
 * read the result through getText.
 */
package mod.core.ui.screen.widget;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class TextInput {
    private final class_310 client = class_310.method_1551();
    private String text = "";
    private int cursor = 0;
    private int selectionAnchor = -1;
    private int selectionFocus = -1;
    /**
     * Gates both input handlers; when false they return false and input passes on.
     */
    private boolean focused = false;

    public void setTextAndFocus(String initialText) {
        // A null initial text becomes "", and the cursor is placed after the last character.
        this.text = initialText != null ? initialText : "";
        this.cursor = text.length();
        this.selectionAnchor = -1;
        this.selectionFocus = -1;
        this.focused = true;
    }

    public void unfocus() {
        // Keeps text, cursor and selection, so getText still returns what was typed.
        this.focused = false;
    }

    public void clear() {
        this.text = "";
        this.cursor = 0;
        this.selectionAnchor = -1;
        this.selectionFocus = -1;
        this.focused = false;
    }

    private boolean hasSelection() {
        // A selection needs both ends set and distinct; anchor 3 with focus 3 is empty.
        return selectionAnchor != -1 && selectionFocus != -1 && selectionAnchor != selectionFocus;
    }

    private int getSelectionStart() {
        // With no selection, start and end both collapse to the cursor, so any range built from
        // them is empty.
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
        // Example: "abcdef" with anchor 4 and focus 1 gives start 1 and end 4, leaving text "aef"
        // with the cursor at 1.
        text = text.substring(0, start) + text.substring(end);
        cursor = start;
        selectionAnchor = -1;
        selectionFocus = -1;
    }

    private void insertText(String str) {
        if (hasSelection()) deleteSelection();
        // The selection is removed first so that the splice happens at the selection start.
        text = text.substring(0, cursor) + str + text.substring(cursor);
        cursor += str.length();
    }

    private void moveCursor(int delta, boolean shift) {
        if (shift) {
            // A shift move keeps an existing anchor or pins it to the pre-move cursor, then the
            // focus follows the clamped cursor.
            if (selectionAnchor == -1) selectionAnchor = cursor;
            selectionFocus = cursor;
        } else {
            selectionAnchor = -1;
            selectionFocus = -1;
        }
        cursor = Math.max(0, Math.min(text.length(), cursor + delta));
        if (shift) selectionFocus = cursor;
    }

    public boolean onKeyPressed(int keyCode, int scanCode, int modifiers) {
        if (!focused) return false;

        boolean ctrl = (modifiers & GLFW.GLFW_MOD_CONTROL) != 0;
        boolean shift = (modifiers & GLFW.GLFW_MOD_SHIFT) != 0;

        if (ctrl) {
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
                // Ctrl+C is consumed with or without a selection.
                return true;
            }
            if (keyCode == GLFW.GLFW_KEY_X) {
                if (hasSelection()) {
                    client.field_1774.method_1455(getSelectedText());
                    // Cut copies before deleting, because deleteSelection clears the selection
                    // ends.
                    deleteSelection();
                }
                return true;
            }
        }

        // Paste is decided by the physical left control key, not by the modifier flags.
        if (keyCode == GLFW.GLFW_KEY_V) {
            if (GLFW.glfwGetKey(class_310.method_1551().method_22683().method_4490(), GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS) {
                String clipboard = client.field_1774.method_1460();
                // A null read inserts nothing, yet the key is still consumed.
                if (clipboard != null) {
                    insertText(clipboard);
                }
                return true;
            }
        }

        switch (keyCode) {
            case GLFW.GLFW_KEY_ENTER:
                // Enter only unfocuses, so the text stays readable through getText.
                unfocus();
                return true;
            case GLFW.GLFW_KEY_ESCAPE:
                // Escape also empties the text and resets the cursor and selection.
                clear();
                return true;
            case GLFW.GLFW_KEY_BACKSPACE:
                if (hasSelection()) {
                    deleteSelection();
                    return true;
                }
                if (cursor > 0) {
                    // Example: with the cursor at 0, "abc" is unchanged; with the cursor at 3, it
                    // becomes "ab" and the cursor moves to 2.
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
                    // Removes the character at the cursor index; at the end of the text nothing
                    // changes.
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
                    // Shift+End keeps or pins the anchor, then extends the focus to text.length().
                    if (selectionAnchor == -1) selectionAnchor = cursor;
                    selectionFocus = text.length();
                } else {
                    selectionAnchor = -1;
                    selectionFocus = -1;
                }
                cursor = text.length();
                return true;

        }
        return false;
    }

    public boolean onCharTyped(char chr, int modifiers) {
        if (!focused) return false;
        // Rejects characters below 32 and the 127 character, returning false for them.
        if (chr >= 32 && chr != 127) {
            insertText(String.valueOf(chr));
            return true;
        }
        return false;
    }

    public String getText() { return text; }
    /**
     * A null value becomes "". The cursor is clamped so it stays within the new text, and the
     * selection is dropped.
     */
    public void setText(String value) {
        this.text = value != null ? value : "";
        // Example: a cursor at 8 with new text "abc" ends up at 3.
        this.cursor = Math.min(this.cursor, this.text.length());
        this.selectionAnchor = -1;
        this.selectionFocus = -1;
    }
    public boolean isFocused() { return focused; }
    public int getCursor() { return cursor; }
    public int getSelectionAnchor() { return selectionAnchor; }
    public int getSelectionFocus() { return selectionFocus; }
    public boolean isSelectionActive() { return hasSelection(); }
}
