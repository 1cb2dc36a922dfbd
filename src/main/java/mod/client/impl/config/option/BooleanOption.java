/*
 * An option holding a Boolean, changed only through update.
 */
package mod.client.impl.config.option;

public class BooleanOption
extends Option<Boolean> {
    public BooleanOption(String name, boolean value) {
        super(name, value);
    }
}
