/*
 * An option holding an integer key code; setIntValue stores it through update.
 */
package mod.client.impl.config.option;

public class KeybindOption
extends Option<Integer> {
    public KeybindOption(String name, int keyCode) {
        super(name, keyCode);
    }

    public void setIntValue(int keyCode) {
        this.update(keyCode);
    }
}
