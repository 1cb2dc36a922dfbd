// Stand-in for the game (MinecraftClient): one mutable client; execute() runs or queues a task, tick() runs the queue,
// reads the keys, then END_CLIENT_TICK; frame() calls the HUD callbacks.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import mod.main.mixin.accessor.MinecraftClientAccessor;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 implements Executor, MinecraftClientAccessor {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761 = new class_636();
    public class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public class_239 field_1765 = class_3965.method_17778(class_243.field_1353, class_2350.field_11036, new class_2338(0, 0, 0));
    public class_327 field_1772 = new class_327();
    public class_757 field_1773 = new class_757();
    public class_309 field_1774 = new class_309();
    public File field_1697 = new File(".");
    public class_1041 window = new class_1041();
    public final class_312 mouse = new class_312();
    public final class_1060 textureManager = new class_1060();
    /** The keys held when the last tick read the input. */
    public List<class_304> keysRead = List.of();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Thread thread = Thread.currentThread();
    private boolean runningTasks;

    protected class_310() {}

    public static synchronized class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_634 method_1562() {
        return field_1724 == null ? null : field_1724.field_3944;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    @Override
    public Object getMouse() {
        return mouse;
    }

    /** setScreen: a handled screen also becomes the player's current screen handler. */
    public void method_1507(class_437 screen) {
        // Neither removed() on the old screen nor init on the new one runs, unlike the game.
        field_1755 = screen;
        if (screen instanceof class_465<?> handled && field_1724 != null) field_1724.field_7512 = handled.method_17577();
    }

    /** Runs the task at once on the client's own thread outside a run of queued tasks; queues it otherwise. */
    @Override
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread && !runningTasks) task.run(); else tasks.add(task);
    }

    /** Stand-in helper: runs the tasks queued so far (not ones they queue). */
    public void runTasks() {
        runningTasks = true;
        try {
            // The game keeps going until the queue is empty, tasks queued meanwhile included.
            for (int n = tasks.size(); n > 0; n--) {
                Runnable task = tasks.poll();
                if (task == null) break;
                task.run();
            }
        } finally {
            runningTasks = false;
        }
    }

    /** Stand-in helper: one client tick = queued tasks, the keys read as input, then every END_CLIENT_TICK callback. */
    public void tick() {
        // No START_CLIENT_TICK callbacks run, unlike the game with Fabric.
        runTasks();
        List<class_304> held = new ArrayList<>();
        for (class_304 key : field_1690.keys()) if (key.method_1434()) held.add(key);
        keysRead = held;
        for (ClientTickEvents.EndTick callback : ClientTickEvents.END_CLIENT_TICK.listeners()) callback.onEndTick(this);
    }

    /** Stand-in helper: one rendered frame calls every HUD render callback once. */
    public void frame() {
        class_332 context = new class_332();
        class_9779 tickCounter = new class_9779();
        for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners()) callback.onHudRender(context, tickCounter);
    }
}
