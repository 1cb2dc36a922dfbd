/*
 * Holds a double kept within [min, max] and snapped to multiples of step. increment and decrement
 * route through setValue, so they get the same snapping and clamping. Several other setting
 * classes also read the static guard3 field.
 */
package a.a.b.b.a;

/**
 * Настройка числового значения с шагом и границами.
 */
public class NumberSetting extends Setting {
   private final double min;
   private final double max;
   private final double step;
   private double value;
   private static String guard3;

   public NumberSetting(String name, double min, double max, double defaultValue, double step) {
      super(name);
      this.min = min;
      this.max = max;
      this.value = defaultValue;
      this.step = step;
   }

   @Override
   public Double getValue() {
      return this.value;
   }

   public int getIntValue() {
      // The cast truncates toward zero: 3.7 gives 3 and -3.7 gives -3.
      return (int)this.value;
   }

   public float getFloatValue() {
      return (float)this.value;
   }

   @Override
   public void setValue(Object value) {
      String guard = getGuard3();
      Object raw = value;
      if (guard == null) {
         // While guard3 is null, non-Number input is ignored.
         if (!(value instanceof Number)) {
            return;
         }

         raw = value;
      }

      // The value is snapped before it is clamped. With step 0.5 in [0, 10], 3.3 becomes
      // round(6.6) * 0.5 = 3.5, and 12 stays 12 and then clamps to 10.
      double newValue = Math.round(((Number)raw).doubleValue() / this.step) * this.step;
      this.value = Math.max(this.min, Math.min(this.max, newValue));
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

   public void increment() {
      this.setValue(this.value + this.step);
   }

   public void decrement() {
      this.setValue(this.value - this.step);
   }

   public static void setGuard(String guard3) {
      NumberSetting.guard3 = guard3;
   }

   public static String getGuard3() {
      return guard3;
   }

   static {
      int present = getGuard3() != null ? 1 : 0;
      if (present != 0) {
         setGuard("");
      }

   }
}
