package mod.main.client.util;

import a.a.b.a.ClientHolder;
import mod.main.mixin.accessor.MinecraftClientAccessor;
import mod.main.mixin.accessor.MouseAccessor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MouseClickUtil {

    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static void clickSlot(int slot) {
        clickSlotAfterDelay(slot, 35);
    }

    public static void clickSlotAfterDelay(int slot, int delay) {
        executor.submit(() -> {
            try {
                pressSlot(slot);
                Thread.sleep(delay);
                releaseSlot(slot);
            } catch (InterruptedException ignored) {}
        });
    }

    public static void pressSlot(int slot) {
        MouseAccessor mouse = (MouseAccessor) ((MinecraftClientAccessor) ClientHolder.client).getMouse();
    }


    public static void releaseSlot(int slot) {

        MouseAccessor mouse = (MouseAccessor) ((MinecraftClientAccessor) ClientHolder.client).getMouse();
    }

}
