package mod.client.core.util;

public final class Timer {
   private long startMillis;

   public Timer() {
      this.restart();
   }

   public long nowMillis() {
      return System.nanoTime() / 1000000L;
   }

   public boolean hasElapsed(double delayMillis) {
      int mode = RuntimeFlags.getMode();
      double elapsed = (double)(this.nowMillis() - this.startMillis);
      if (mode == 0) {
         return elapsed >= delayMillis;
      }

      return elapsed != delayMillis;
   }

   public void restart() {
      this.startMillis = this.nowMillis();
   }

   public boolean hasElapsed(float milliseconds) {
      boolean delay = RuntimeFlags.getDelay() != 0;
      float elapsed = (float)(this.currentMillis() - this.startMillis);
      if (delay) {
         return elapsed >= milliseconds;
      }

      return elapsed != milliseconds;
   }

   public long currentMillis() {
      return System.nanoTime() / 1000000L;
   }
}
