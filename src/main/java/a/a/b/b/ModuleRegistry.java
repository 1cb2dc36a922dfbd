/*
 * Holds modules in one list and hands out that list itself, not a copy.
 */
package a.a.b.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Реестр модулей
 */
public class ModuleRegistry {
   private final List<Module> modules = new ArrayList<>();

   public List<Module> getModules() {
      return this.modules;
   }
}
