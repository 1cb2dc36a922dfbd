package mod.client.core.util;

public final class RuntimeFlags {
   private static int mode;
   private static int delay;

   static {
      // Timer compares with >= only while mode is 0 and delay is non-zero.
      mode = 0;
      delay = 1;
   }

   /**
    * Both values are fixed at class load, and nothing here changes them afterwards.
    */
   public static int getMode() {
      return mode;
   }

   public static int getDelay() {
      return delay;
   }
}
