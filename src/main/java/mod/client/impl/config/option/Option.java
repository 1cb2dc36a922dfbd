/*
 * Base option: a fixed name and a value that update replaces with no checks and no listener. A
 * null value is stored as given.
 */
package mod.client.impl.config.option;

public abstract class Option<T> {
    private final String name;
    private T value;

    public Option(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public T getValue() {
        return this.value;
    }

    public void update(T value) {
        this.value = value;
    }
}
