/*
 * Resets the shared class_310 returned by method_1551 before a test. runTasks is called first.
 * Then listeners that earlier tests registered on the tick and HUD events are cleared, and
 * field_1724, field_1687, field_1761 and field_1690 receive new objects. Every test shares this
 * one instance, so a test that skips fresh sees whatever the previous test left.
 */
package testsupport;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

/** Puts the one stand-in client back to a fresh game: a new player at (0.5, y, 0.5), an empty world, no screen. */
public final class Game {
    private Game() {}

    public static class_310 fresh(double y) {
        class_310 mc = class_310.method_1551();
        // runTasks comes before the resets, so anything it runs acts on the previous objects, not
        // the new ones.
        mc.runTasks();
        // Without clearing, listeners left by earlier tests, such as an enabled module, would
        // still run on every tick and HUD event.
        ClientTickEvents.END_CLIENT_TICK.listeners().clear();
        HudRenderCallback.EVENT.listeners().clear();
        mc.field_1724 = new class_746();
        mc.field_1724.method_5814(0.5, y, 0.5);
        mc.field_1687 = new class_638();
        mc.field_1761 = new class_636();
        mc.field_1690 = new class_315();
        mc.field_1755 = null;
        // field_1765 gets a class_3965 at the origin rather than null, so code that reads it
        // always finds a value.
        mc.field_1765 = class_3965.method_17778(class_243.field_1353, class_2350.field_11036, new class_2338(0, 0, 0));
        return mc;
    }
}
