/*
 * Key binding state: a mutable key code, a toggle-mode flag fixed at construction, and a pressed
 * flag that only setPressed changes.
 */
package a.a.b.b.a;

/**
 * Настройка привязки клавиши.
 */
public class KeybindSetting extends Setting {
   private int keyCode;
   private final boolean toggleMode;
   private boolean pressed = false;

   public KeybindSetting(String name, int defaultKey, boolean toggle) {
      super(name);
      this.keyCode = defaultKey;
      this.toggleMode = toggle;
   }

   @Override
   public Integer getValue() {
      return this.keyCode;
   }

   @Override
   public void setValue(Object value) {
      // Any Number is accepted and truncated by intValue, so 65.9 is stored as 65. Other types are
      // ignored.
      if (value instanceof Number) {
         this.keyCode = ((Number)value).intValue();
      }

   }

   public int getKeyCode() {
      return this.keyCode;
   }

   public void setKeyCode(int keyCode) {
      this.keyCode = keyCode;
   }

   public boolean isToggleMode() {
      return this.toggleMode;
   }

   /**
    * Returns the same constructor flag as isToggleMode, not the pressed state.
    */
   public boolean isToggled() {
      return this.toggleMode;
   }

   public boolean isPressed() {
      return this.pressed;
   }

   public void setPressed(boolean pressed) {
      this.pressed = pressed;
   }
}
