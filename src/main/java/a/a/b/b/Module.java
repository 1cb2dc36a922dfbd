package a.a.b.b;

import a.a.b.a.ServiceHolder;
import a.a.b.a.a.EventBus;
import a.a.b.b.a.KeybindSetting;
import a.a.b.b.a.Setting;
import mod.client.base.util.FlowState;
import a.a.b.g.ReadyFlag;
import client.core.feature.module.Category;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

/**
 * Базовый класс для всех модулей клиента: содержит метаданные, настройки, статус и реакцию на включение/выключение.
 */
public abstract class Module {
   protected static final class_310 client = class_310.method_1551();
   protected final EventBus bus;
   private final String name;
   private final String description;
   private final String category;
   private final Category layer;
   protected boolean enabled = false;
   private int keyCode = -1;
   protected final List<Setting> settings = new ArrayList<>();
   private final KeybindSetting keyBind;
   private static int guard;

   /**
    * Every module starts with its key-bind setting as the first entry of settings, so the list is
    * never empty after construction.
    */
   public Module(String name, String description, String category, Category layer) {
      int check = checkGuard();
      this.name = name;
      this.description = description;
      this.category = category;
      this.layer = layer;
      // The bus is read from ServiceHolder.INSTANCE once, here, and kept for the module's
      // lifetime.
      this.bus = ServiceHolder.INSTANCE.getEventBus();
      String keyBindName = FlowState.xorDecode(new int[0]);
      this.keyBind = new KeybindSetting(keyBindName, -1, true);
      this.settings.add(this.keyBind);
      if (Setting.checkGuard() != 0) {
         setGuard(check + 1);
      }

   }

   /**
    * Метод, вызываемый при включении модуля
    */
   public void onEnable() {
   }

   /**
    * Метод, вызываемый при выключении модуля
    */
   public void onDisable() {
   }

   /**
    * Переключает состояние модуля между включенным и выключенным
    */
   public void toggle() {
      // ReadyFlag sets ready in its static block, so this check passes from the first call.
      if (ReadyFlag.isReady()) {
         this.setEnabled(!this.enabled);
      }

   }

   /**
    * Устанавливает состояние модуля и вызывает соответствующие методы
    */
   public void setEnabled(boolean enabled) {
      // While the static guard is non-zero (the static block sets 80), a request for the current
      // state is ignored. Otherwise the flag is stored before onEnable or onDisable runs, so those
      // hooks see the new value.
      int current = getGuard();
      boolean state = this.enabled;
      if (current != 0) {
         if (state == enabled) {
            return;
         }

         if (current == 0) {
            this.onDisable();
            return;
         }

         this.enabled = enabled;
         state = enabled;
      }

      if (state) {
         this.onEnable();
         if (current != 0) {
            return;
         }
      }

      this.onDisable();
   }

   /**
    * Проверяет, включен ли модуль
    */
   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Возвращает имя модуля
    */
   public String getName() {
      return this.name;
   }

   /**
    * Возвращает описание модуля
    */
   public String getDescription() {
      return this.description;
   }

   /**
    * Возвращает категорию модуля
    */
   public String getCategory() {
      return this.category;
   }

   /**
    * Возвращает слой, к которому относится модуль
    */
   public Category getLayer() {
      return this.layer;
   }

   /**
    * Возвращает код клавиши для управления модулем
    */
   public int getKeyCode() {
      // The key code lives in keyBind, not in the keyCode field, so a change made through the
      // settings list shows up here.
      return this.keyBind.getKeyCode();
   }

   /**
    * Устанавливает новый код клавиши для управления модулем
    */
   public void setKeyCode(int keyCode) {
      this.keyBind.setKeyCode(keyCode);
   }

   /**
    * Возвращает список настроек модуля
    */
   public List<Setting> getSettings() {
      // Returns the live list, so a caller that adds or removes entries changes the module itself.
      return this.settings;
   }

   /**
    * Добавляет новые настройки к модулю
    */
   public void addSettings(Setting... settings) {
      // While the guard is non-zero, checkGuard returns 0 and every argument is appended in order.
      // With a zero guard only the first would be. Duplicates are not filtered.
      int check = checkGuard();
      Setting[] added = settings;
      int count = settings.length;

      for(int index = 0; index < count; ++index) {
         Setting setting = added[index];
         this.settings.add(setting);
         if (check != 0) {
            break;
         }
      }

   }

   /**
    * Возвращает объект настройки клавиши управления
    */
   public KeybindSetting getKeyBind() {
      return this.keyBind;
   }

   public static void setGuard(int guard) {
      Module.guard = guard;
   }

   public static int getGuard() {
      return guard;
   }

   /**
    * Возвращает 77, пока защитное значение не задано, иначе 0
    */
   public static int checkGuard() {
      if (getGuard() == 0) {
         return 77;
      }

      return 0;
   }

   static {
      setGuard(80);
   }
}
