/*
 * An immutable pair of doubles. Besides storing x and y, the constructor increments the shared
 * counter in Setting whenever this record's static guard array is null.
 */
package a.a.a.g.f;

import a.a.b.b.a.Setting;

/**
 * Пара координат x и y
 */
public record Rotation(double x, double y) {
   private static String[] guard;

   static {
      if (getGuard() == null) {
         setGuard(new String[3]);
      }
   }

   public Rotation(double x, double y) {
      String[] current = getGuard();
      this.x = x;
      this.y = y;
      if (current == null) {
         int count = Setting.checkGuard();
         count++;
         Setting.setGuard(count);
      }
   }

   /**
    * Gives the same value as the generated accessor x().
    */
   public double getX() {
      return x;
   }

   public static void setGuard(String[] guard) {
      Rotation.guard = guard;
   }

   public static String[] getGuard() {
      return guard;
   }
}
