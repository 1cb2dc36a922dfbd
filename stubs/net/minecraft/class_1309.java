// Stand-in for the game (LivingEntity): records hand swings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1309 extends class_1297 {
    /** Every swingHand call, in order. */
    public final List<class_1268> swings = new ArrayList<>();

    public void method_6104(class_1268 hand) { swings.add(hand); }
}
