package a.a.b.b.a;

/**
 * Настройка с двумя состояниями.
 */
public class ParseB extends SyncA {
   private boolean value;
   private static boolean guard2;

   public ParseB(String name, boolean defaultValue) {
      super(name);
      this.value = defaultValue;
   }

   @Override
   public Boolean getValue() {
      return this.value;
   }

   @Override
   public void setValue(Object value) {
      if (value instanceof Boolean) {
         Boolean boolValue = (Boolean)value;
         this.value = boolValue;
      }

   }

   public void toggle() {
      String guard = BuildC.getGuard3();
      boolean toggled = value;
      if (guard == null) {
         toggled = !toggled;
      }

      this.value = toggled;
   }

   public static void setGuard(boolean guard2) {
      ParseB.guard2 = guard2;
   }

   public static boolean getGuard2() {
      return guard2;
   }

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
