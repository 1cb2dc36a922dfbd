/*
 * Provides a 20-pixel-high search field around a TextInput, forwarding keys and characters to it
 * and taking or dropping focus on clicks. It also owns the static Setting array state, which
 * ItemList reads. The static initializer creates a four-slot array, and render swaps in a two-slot
 * array whenever Setting.getGuard() returns 0. Colours and shown text depend on focus and on
 * whether state is non-null.
 */
package a.a.a.c.a;

import mod.client.core.gui.ThemeColors;
import mod.client.core.gui.widget.RenderUtil;
import mod.core.ui.screen.widget.TextInput;
import a.a.b.b.a.Setting;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class ItemSearchBox {
    private final TextInput editor = new TextInput();
    private final class_310 client = class_310.method_1551();
    /**
     * Only mouseClicked uses this width, while render draws at the width it is passed, so the two
     * must match for clicks to line up with the box.
     */
    private int width = 180;
    private final static String placeholder;

    static {
        // This check runs at class load, before any setState call could have set a value, so a
        // four-slot array is created here.
        if (getState() == null) {
            setState(new Setting[4]);
        }
        // XOR-decodes the stored string
        char[] chars = "".toCharArray();
        // Each character is combined with a fixed constant and one of seven masks chosen by index
        // modulo 7. The result is interned once into the static final field.
        for (int i = 0, j = chars.length; i < j; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 26;
                    break;
                case 1:
                    mask = 87;
                    break;
                case 2:
                    mask = 57;
                    break;
                case 3:
                    mask = 18;
                    break;
                case 4:
                    mask = 53;
                    break;
                case 5:
                    mask = 68;
                    break;
                default:
                    mask = 14;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (80 ^ mask));
        }
        placeholder = new String(chars).intern();
    }

    public void render(class_332 context, int x, int y, int width, float opacity) {
        // With state null, both focus branches pass the raw value 0 or 1 to scaleAlpha instead of
        // a theme colour.
        int bgColor = editor.isFocused() && state!= null? ThemeColors.scaleAlpha(ThemeColors.getSelectedColor(), 0.3f * opacity) :
                state!=null?ThemeColors.scaleAlpha(ThemeColors.getDividerColor(), opacity * ThemeColors.getOpacityScale()) :
                        ThemeColors.scaleAlpha(editor.isFocused() ? 1 : 0, opacity * ThemeColors.getOpacityScale());

        RenderUtil.drawRoundedRect(context, x, y, width, 20, 5, bgColor);


        String displayText = editor.getText();
        int textColor = editor.isFocused() ? 1 : 0;
        // Splitting at the cursor requires getCursor to stay within 0 and the text length, or
        // substring throws.
        if (state!= null && editor.isFocused()) {
            int cursor = editor.getCursor();
            displayText = displayText.substring(0, cursor) + "" + displayText.substring(cursor);
            textColor = ThemeColors.setAlpha(ThemeColors.getLightTextColor(), (int)(255 * opacity)) | 0xFF000000;
        } else if (state!= null && editor.getText().isEmpty()) {
            // When state is set, an empty unfocused box shows the placeholder in the light text
            // colour.
            displayText = placeholder;
            textColor = ThemeColors.setAlpha(ThemeColors.getLightTextColor(), (int)(255 * opacity)) | 0xFF000000;
        }else if (state!= null){
            textColor = ThemeColors.setAlpha(ThemeColors.getLightTextColor(), (int)(255 * opacity)) | 0xFF000000;
        }

        context.method_51433(client.field_1772, displayText, x + 5, y + 6, textColor, false);

        // Replaces the shared static state, which changes ItemList drawing and every other
        // ItemSearchBox instance.
        if(Setting.getGuard() == 0) {
            state = new Setting[2];
        }
    }

    public void setWidth(int width){
        this.width = width;
    }
    /**
     * A left click inside the box focuses it, keeps its text, and consumes the click. A click
     * outside while focused drops focus but still returns false, so other widgets can handle it.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button, int x, int y) {
        if (button == 0 && RenderUtil.isInsideRect(mouseX, mouseY, x, y, width, 20)) {
            if (!editor.isFocused()) {
                editor.setTextAndFocus(editor.getText());
            }
            return true;
        }

        if (editor.isFocused() && !RenderUtil.isInsideRect(mouseX, mouseY, x, y, width, 20)) {
            editor.unfocus();
        }

        return false;
    }

    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return editor.onKeyPressed(keyCode, scanCode, modifiers);
    }

    public boolean charTyped(char chr, int modifiers) {
        return editor.onCharTyped(chr, modifiers);
    }

    public String getText() {
        return editor.getText();
    }

    /**
     * Drops focus together with the text, so when state is set the next render shows the
     * placeholder.
     */
    public void clear() {
        editor.setText("");
        editor.unfocus();
    }
    public boolean isFocused() {
        return editor.isFocused();
    }
    public static void setState(Setting[] state) {
        ItemSearchBox.state = state;
    }

    public static Setting[] getState() {
        return state;
    }
    private static Setting[] state;

}
