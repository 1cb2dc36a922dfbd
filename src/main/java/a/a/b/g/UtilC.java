package a.a.b.g;

public final class UtilC {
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
