package mod.client.impl.config.widget;

import a.a.b.b.a.Setting;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

public class ConfigButton {
    private final class_4185 button;
    private static boolean suspended = false;

    static {
        if (isEnabled()) {
            ConfigButton.setSuspended(true);
        }
    }

    public ConfigButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
        // The enabled state is read before the button is built and drawn, so later steps act on
        // the state from the start of the call.
        boolean bl = ConfigButton.isEnabled();
        this.button = class_4185.method_46430(message, onPress).method_46434(x, y, width, height).method_46431();
        if (bl) {
            int n5 = Setting.checkGuard() + 1;
            Setting.setGuard(n5);
        }
    }

    public class_4185 getButton() {
        return this.button;
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        boolean bl = ConfigButton.isEnabled();
        this.button.method_25394(context, mouseX, mouseY, delta);
        // With the guard nonzero, each render sets suspended to the opposite of what it was before
        // drawing.
        if (Setting.checkGuard() != 0) {
            ConfigButton.setSuspended(!bl);
        }
    }

    public static void setSuspended(boolean bl) {
        suspended = bl;
    }

    public static boolean isSuspended() {
        return suspended;
    }

    public static boolean isEnabled() {
        return !ConfigButton.isSuspended();
    }
}
