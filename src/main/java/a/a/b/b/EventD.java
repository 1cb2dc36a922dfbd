package a.a.b.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Реестр модулей
 */
public class EventD {
   private final List<LoadF> modules = new ArrayList<>();

   public List<LoadF> getModules() {
      return this.modules;
   }
}
