package a.a.b.a;

import a.a.b.a.a.RenderA;
import a.a.b.b.EventD;
import a.a.b.b.a.Setting;
import a.a.b.c.WrapB;
import a.a.b.g.LinkV;

/**
 * Держатель шины событий, навигатора, экранов и реестра модулей
 */
public final class SortB {
   public static final SortB INSTANCE = new SortB();
   private static Setting[] guard;
   private final RenderA eventBus = new RenderA();
   private final LinkV navigator = new LinkV();
   private final WrapB screenHolder = new WrapB();
   private final EventD moduleRegistry = new EventD();

   private SortB() {
   }

   public RenderA getEventBus() {
      return this.eventBus;
   }

   public LinkV getNavigator() {
      return this.navigator;
   }

   public WrapB getScreenHolder() {
      return this.screenHolder;
   }

   public EventD getModuleRegistry() {
      return this.moduleRegistry;
   }

   public static void setGuard(Setting[] guard) {
      SortB.guard = guard;
   }

   public static Setting[] getGuard() {
      return guard;
   }

   static {
      if (getGuard() == null) {
         setGuard(new Setting[2]);
      }

   }
}
