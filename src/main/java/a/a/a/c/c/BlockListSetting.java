/*
 * Holds a mutable set of blocks as the setting value and changes it in place through add, remove
 * and contains helpers.
 */
package a.a.a.c.c;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2248;

public class BlockListSetting extends Setting<Set<class_2248>> {
    public BlockListSetting(String name, Set<class_2248> defaultValue) {
        // A null default is replaced by an empty HashSet, so the helpers start with a usable set.
        super(name, defaultValue != null ? defaultValue : new HashSet<>());
    }

    public Set<class_2248> getBlocks() {
        return getValue();
    }

    public void addBlock(class_2248 block) {
        getValue().add(block);
    }

    public void removeBlock(class_2248 block) {
        getValue().remove(block);
    }

    public boolean containsBlock(class_2248 block) {
        return getValue().contains(block);
    }
}
