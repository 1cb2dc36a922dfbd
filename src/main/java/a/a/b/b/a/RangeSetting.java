/*
 * Holds a pair of bounds, low and high, inside [min, max]. setLow and setHigh clamp against each
 * other so low stays at or below high, while setValue clamps each end only to [min, max]. getValue
 * renders both ends through a format string built once in the static block. The constructor stores
 * the defaults unclamped, and step is only stored.
 */
package a.a.b.b.a;

/**
 * Настройка диапазона значений с двумя точками.
 */
public class RangeSetting extends Setting {
   private final double min;
   private final double max;
   private final double step;
   private double low;
   private double high;
   private static final String format;

   public RangeSetting(String name, double min, double max, double defaultLow, double defaultHigh, double step) {
      super(name);
      String guard = NumberSetting.getGuard3();
      this.min = min;
      this.max = max;
      this.low = defaultLow;
      this.high = defaultHigh;
      this.step = step;
      // When Setting's shared counter is 0, NumberSetting's guard3 is set, which switches the
      // guard3 branches in setValue here and in the other settings.
      if (Setting.getGuard() == 0) {
         NumberSetting.setGuard("");
      }

   }

   @Override
   public String getValue() {
      return String.format(format, this.low, this.high);
   }

   @Override
   public void setValue(Object value) {
      String guard = NumberSetting.getGuard3();
      Object raw = value;
      if (guard == null) {
         if (!(value instanceof double[])) {
            return;
         }

         raw = value;
      }

      double[] values = (double[])raw;
      // While guard3 is null, only a double[] of exactly two elements is taken. The ends are not
      // ordered against each other, so {7, 3} with [0, 10] stores low 7 and high 3.
      if (guard == null) {
         if (values.length != 2) {
            return;
         }

         this.low = Math.max(this.min, Math.min(this.max, values[0]));
      }

      this.high = Math.max(this.min, Math.min(this.max, values[1]));
   }

   public double getLow() {
      return this.low;
   }

   public double getHigh() {
      return this.high;
   }

   public void setLow(double low) {
      // Clamped to [min, high]: with min 0 and high 6, setLow(8) stores 6 and setLow(-1) stores 0.
      this.low = Math.max(this.min, Math.min(this.high, low));
   }

   public void setHigh(double high) {
      // Clamped to [low, max], mirroring setLow.
      this.high = Math.max(this.low, Math.min(this.max, high));
   }

   public double getMin() {
      return this.min;
   }

   public double getMax() {
      return this.max;
   }

   public double getStep() {
      return this.step;
   }

   static {
      // Each character is XORed with seed ^ key, where the key is chosen by position modulo 7. The
      // outer loop handles one character per pass, alternating with the end check, and the result
      // is interned into format.
      String encoded = "";
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int seed = 112;
      int index = 0;
      boolean decoded = length > 1;

      while(true) {
         if (!decoded && index < length) {
            int position = index;

            while(true) {
               char current = chars[position];
               int key;
               switch(index % 7) {
               case 0:
                  key = 88;
                  break;
               case 1:
                  key = 41;
                  break;
               case 2:
                  key = 63;
                  break;
               case 3:
                  key = 5;
                  break;
               case 4:
                  key = 99;
                  break;
               case 5:
                  key = 30;
                  break;
               default:
                  key = 90;
               }

               chars[position] = (char)(current ^ (seed ^ key));
               ++index;
               if (seed != 0) {
                  break;
               }

               position = seed;
            }

            decoded = true;
         } else {
            if (length <= index) {
               format = (new String(chars)).intern();
               break;
            }

            decoded = false;
         }
      }

   }
}
