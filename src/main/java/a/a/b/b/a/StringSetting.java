/*
 * Holds a text value that setValue replaces.
 */
package a.a.b.b.a;

/**
 * Настройка для текстового поля.
 */
public class StringSetting extends Setting {
   private String value;

   public StringSetting(String name, String defaultValue) {
      super(name);
      this.value = defaultValue;
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public void setValue(Object value) {
      String guard = NumberSetting.getGuard3();
      Object raw = value;
      // While guard3 is null, only String input is stored. A null also fails instanceof and is
      // ignored.
      if (guard == null) {
         if (!(value instanceof String)) {
            return;
         }

         raw = value;
      }

      this.value = (String)raw;
   }
}
