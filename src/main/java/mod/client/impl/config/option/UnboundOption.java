package mod.client.impl.config.option;

/**
 * An option that gets no module setting.
 */
public class UnboundOption<T>
extends Option<T> {
    /**
     * Adds nothing to Option; the distinct type is what tells it apart.
     */
    public UnboundOption(String name, T value) {
        super(name, value);
    }
}
