// Stand-in for the game (RespawnAnchorBlock): its CHARGES property, 0 in the default state.
package net.minecraft;

import java.util.Map;

public class class_4969 extends class_2248 {
    public static final class_2758 field_23153 = class_2758.method_11867("charges", 0, 4);
    private class_2680 defaultState;

    @Override
    public class_2680 method_9564() {
        if (defaultState == null) defaultState = new class_2680(this, Map.of(field_23153, 0));
        return defaultState;
    }
}
