/*
 * A static flag that the static block sets to true when the class loads.
 */
package a.a.b.g;

public final class ReadyFlag {
   private static boolean ready;

   public static boolean isReady() {
      return ready;
   }

   static {
      if (!isReady()) {
         ready = true;
      }

   }
}
