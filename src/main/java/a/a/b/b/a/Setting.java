package a.a.b.b.a;

/**
 * Базовый класс для всех настроек модулей
 */
public abstract class Setting {
   private final String name;
   /**
    * Starts empty. It becomes null only if setDescription(null) is called.
    */
   private String description = "";
   private static int guard;

   public Setting(String name) {
      this.name = name;
   }

   /**
    * Возвращает название настройки
    */
   public String getName() {
      return this.name;
   }

   /**
    * Возвращает описание настройки
    */
   public String getDescription() {
      return this.description;
   }

   /**
    * Устанавливает описание настройки
    */
   public Setting setDescription(String description) {
      // Returns this so that calls can be chained right after construction.
      this.description = description;
      return this;
   }

   /**
    * Возвращает текущее значение настройки
    */
   public abstract Object getValue();

   /**
    * Устанавливает новое значение настройки
    */
   public abstract void setValue(Object value);

   public static void setGuard(int guard) {
      Setting.guard = guard;
   }

   public static int getGuard() {
      return guard;
   }

   /**
    * Возвращает 17, пока защитное значение не задано, иначе 0
    */
   public static int checkGuard() {
      int current = getGuard();
      int result;
      if (current == 0) {
         result = 17;
      } else {
         result = 0;
      }

      return result;
   }

   static {
      // On class load the guard is 0, so checkGuard gives 17 and the guard becomes 70. After that,
      // checkGuard returns 0 until setGuard(0) is called.
      int check = checkGuard();
      if (check != 0) {
         setGuard(70);
      }

   }
}
