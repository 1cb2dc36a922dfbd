/*
 * Stores a java.awt.Color, which setValue replaces from either a Color or a packed int.
 */
package a.a.b.b.a;

import java.awt.Color;

/**
 * Настройка цвета.
 */
public class ColorSetting extends Setting {
   private Color color;

   public ColorSetting(String name, Color defaultColor) {
      super(name);
      this.color = defaultColor;
   }

   @Override
   public Color getValue() {
      return this.color;
   }

   @Override
   public void setValue(Object value) {
      String guard = NumberSetting.getGuard3();
      Object raw;
      boolean matches = value instanceof Color;
      // While guard3 is null, a Color is stored as is. An Integer is read as ARGB with alpha in
      // the top byte, so 0x80FF0000 becomes red at alpha 128. Any other type is ignored.
      if (guard == null) {
         if (matches) {
            this.color = (Color)value;
            if (guard == null) {
               return;
            }
         }

         raw = value;
         if (guard != null) {
            return;
         }

         matches = raw instanceof Integer;
      }

      if (matches) {
         raw = value;
         this.color = new Color((Integer)raw, true);
      }

   }
}
