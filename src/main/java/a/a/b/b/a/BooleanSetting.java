/*
 * Holds one on/off value, which setValue changes only for Boolean input and toggle flips. A
 * separate static flag, guard2, is set to true during class initialization, and isGuardClear
 * reports it inverted.
 */
package a.a.b.b.a;

/**
 * Настройка с двумя состояниями.
 */
public class BooleanSetting extends Setting {
   private boolean value;
   private static boolean guard2;

   public BooleanSetting(String name, boolean defaultValue) {
      super(name);
      this.value = defaultValue;
   }

   @Override
   public Boolean getValue() {
      return this.value;
   }

   @Override
   public void setValue(Object value) {
      // Any other type, including null, leaves the value unchanged.
      if (value instanceof Boolean) {
         this.value = (Boolean)value;
      }

   }

   public void toggle() {
      String guard = NumberSetting.getGuard3();
      boolean toggled = value;
      // The flip happens only while NumberSetting's guard3 is null. Otherwise the current value is
      // written back unchanged.
      if (guard == null) {
         toggled = !toggled;
      }

      this.value = toggled;
   }

   public static void setGuard(boolean guard2) {
      BooleanSetting.guard2 = guard2;
   }

   public static boolean getGuard2() {
      return guard2;
   }

   /**
    * Equivalent to !guard2, so it is true only while guard2 is false.
    */
   public static boolean isGuardClear() {
      boolean current = getGuard2();
      boolean result = true;
      boolean clear;
      if (!current) {
         clear = true;
      } else {
         clear = false;
      }

      if (!clear) {
         result = false;
      }

      return result;
   }

   static {
      boolean current = getGuard2();
      boolean result = true;
      boolean clear;
      if (!current) {
         clear = true;
      } else {
         clear = false;
      }

      if (!clear) {
         result = false;
      }

      if (result) {
         setGuard(true);
      }

   }
}
