package a.a.b.b.a;

/**
 * Настройка для текстового поля.
 */
public class ItemG extends SyncA {
   private String value;

   public ItemG(String name, String defaultValue) {
      super(name);
      this.value = defaultValue;
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public void setValue(Object value) {
      String guard = BuildC.getGuard3();
      Object raw = value;
      if (guard == null) {
         if (!(value instanceof String)) {
            return;
         }

         raw = value;
      }

      String strValue = (String)raw;
      this.value = strValue;
   }
}
