// Stand-in for the game (SimpleInventory): a fixed number of stacks, e.g. a chest's contents.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1277 implements class_1263 {
    public final List<class_1799> stacks;

    public class_1277(int size) { stacks = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037)); }

    public int method_5439() { return stacks.size(); }
    public class_1799 method_5438(int slot) { return stacks.get(slot); }
    public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
}
