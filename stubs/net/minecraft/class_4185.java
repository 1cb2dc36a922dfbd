// Stand-in for the game (ButtonWidget): keeps message, action and bounds; render draws the message centred.
package net.minecraft;

/**
 * No click handling: the press action is only stored, never called.
 */
public class class_4185 {
    public final class_2561 message;
    public final class_4241 onPress;
    public final int x, y, width, height;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y, int width, int height) {
        this.message = message; this.onPress = onPress; this.x = x; this.y = y; this.width = width; this.height = height;
    }

    /** builder */
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

    /**
     * Draws just the centred message, white with shadow, without the game's button background.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        class_327 font = class_310.method_1551().field_1772;
        String text = message.getString();
        context.method_51433(font, text, x + (width - font.method_1727(text)) / 2, y + (height - 8) / 2, 0xFFFFFFFF, true);
    }

    @FunctionalInterface
    public interface class_4241 {
        void method_25306(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        class_7840(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }

        /** dimensions */
        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x; this.y = y; this.width = width; this.height = height;
            return this;
        }

        /** build */
        public class_4185 method_46431() { return new class_4185(message, onPress, x, y, width, height); }
    }
}
