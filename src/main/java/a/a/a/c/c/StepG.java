package a.a.a.c.c;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1792;

public class StepG extends RenderA<Set<class_1792>> {
    public StepG(String name) {
        super(name, new HashSet<>());
    }

    public void addItem(class_1792 item) {
        getValue().add(item);
    }
}
