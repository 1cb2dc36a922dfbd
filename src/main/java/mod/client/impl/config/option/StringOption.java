/*
 * An option holding a string, with nothing beyond the base class.
 */
package mod.client.impl.config.option;

public class StringOption
extends Option<String> {
    public StringOption(String name, String value) {
        super(name, value);
    }
}
