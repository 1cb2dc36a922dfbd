/*
 * Holds one selected string out of a fixed list of modes. cycle moves the selection forward and
 * wraps around at the end.
 */
package a.a.b.b.a;

import java.util.Arrays;
import java.util.List;

/**
 * Настройка с выбором одного из режимов.
 */
public class ModeSetting extends Setting {
   private String value;
   private final List<String> modes;

   public ModeSetting(String name, String defaultMode, String... modes) {
      super(name);
      // Arrays.asList gives a fixed-size view of the varargs array, and getModes returns that view
      // directly.
      this.modes = Arrays.asList(modes);
      this.value = defaultMode;
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public void setValue(Object value) {
      if (value instanceof String) {
         this.value = (String)value;
      }

   }

   public List<String> getModes() {
      return this.modes;
   }

   public void cycle() {
      // A value not in the list gives -1, so cycle selects the first mode. With modes A, B, C and
      // C selected, (2 + 1) % 3 picks A. An empty list throws ArithmeticException.
      int index = this.modes.indexOf(this.value);
      index = (index + 1) % this.modes.size();
      String guard = NumberSetting.getGuard3();
      this.value = this.modes.get(index);
      if (guard != null) {
         int count = Setting.checkGuard();
         Setting.setGuard(count + 1);
      }

   }

   public boolean isSelected(String mode) {
      return this.value.equals(mode);
   }
}
