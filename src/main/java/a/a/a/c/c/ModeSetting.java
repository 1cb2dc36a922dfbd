/*
 * Holds a String value together with a list of option names and an expanded flag that starts
 * false. The options list is kept by reference, so changes the caller makes to that list show up
 * here.
 */
package a.a.a.c.c;

import java.util.List;

public class ModeSetting extends Setting<String> {
    private List<String> options;
    private boolean expanded;

    public ModeSetting(String name, String defaultValue, List<String> options) {
        super(name, defaultValue);
        this.options = options;
        this.expanded = false;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
