/*
 * Module base: a name, a description, a category and an enabled flag that starts false. toggle
 * flips the flag and then calls onEnable or onDisable to match the new state. onUpdate is the
 * per-tick hook, and all three hooks do nothing unless overridden.
 */
package client.core.feature.module;

public abstract class Module {
    private final String name;
    private final String description;
    private final Category category;
    private boolean enabled;

    public Module(String name, String description, Category category) {
        this.name = name;
        this.description = description;
        this.category = category;
    }

    public String getName() { return name; }
    public Category getCategory() { return category; }
    public boolean isEnabled() { return enabled; }

    public void toggle() {
        enabled = !enabled;
        if (enabled) onEnable();
        else onDisable();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public void onUpdate() {
    }
}
