package mod.client.core.util;

import java.util.concurrent.atomic.AtomicLong;

public class PingTracker {
   private static final AtomicLong lastPing = new AtomicLong(-1L);
   private static long pingOffset = 0L;

   public static long getLastPing() {
      return lastPing.get();
   }

   private static void updatePingAsync() {
   }

   public static void reset() {
   }

   private static Throwable passThrough(Throwable throwable) {
      return throwable;
   }
}
