/*
 * Holds a list of strings and edits the backing list from getCurrentValue in place. Both
 * constructors copy into a new ArrayList, so the caller's list is not shared. add rejects null,
 * blank and duplicate strings, and the index-based methods ignore out-of-range indices instead of
 * throwing.
 */
package a.a.a.c.c;

import java.util.ArrayList;
import java.util.List;

public class StringListSetting extends Setting<List<String>> {
    public StringListSetting(String name) {
        super(name, new ArrayList<>());
    }

    public StringListSetting(String name, List<String> defaultValue) {
        // A null defaultValue makes the ArrayList copy constructor throw NullPointerException.
        super(name, new ArrayList<>(defaultValue));
    }

    public List<String> getEntries() {
        return getCurrentValue();
    }

    public boolean isEmpty() {
        return getCurrentValue().isEmpty();
    }

    public void add(String item) {
        // An entry counts as blank if it is empty after trim, so " " is rejected, but " a" is
        // stored with its spaces. The duplicate check compares the untrimmed string.
        if (item != null && !item.trim().isEmpty() && !getCurrentValue().contains(item)) {
            getCurrentValue().add(item);
        }
    }

    public void removeItem(String item) {
        // Uses List.remove(Object), which removes only the first equal entry.
        getCurrentValue().remove(item);
    }

    public void remove(int index) {
        if (index >= 0 && index < getCurrentValue().size()) {
            getCurrentValue().remove(index);
        }
    }

    public void clearItems() {
        getCurrentValue().clear();
    }

    public boolean hasItem(String item) {
        return getCurrentValue().contains(item);
    }

    public int size() {
        return getCurrentValue().size();
    }

    public String getItem(int index) {
        if (index >= 0 && index < getCurrentValue().size()) {
            return getCurrentValue().get(index);
        }
        // Returns null for an out-of-range index rather than throwing.
        return null;
    }

    public void set(int index, String item) {
        // When isSkipChecks is true, a negative index, a null item or a blank item is ignored, and
        // any other item replaces the entry untrimmed. An index at or past the size is always
        // ignored. When isSkipChecks is false, nothing is written.
        boolean bl = isSkipChecks();

        if (bl) {
            if(index < 0) return;
        }
        if (index >= getCurrentValue().size()) {
            return;
        }

        String trimmed = item;
        if(bl) {
            if (item == null) return;


            trimmed = item.trim();
        }

        if(bl) {
            if (!trimmed.isEmpty()) {
                getCurrentValue().set(index, item);
            }
        }
    }
}
