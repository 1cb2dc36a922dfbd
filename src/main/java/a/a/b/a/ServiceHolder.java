/*
 * A single shared holder, INSTANCE, creates one event bus, one navigator, one screen holder and
 * one module registry and hands each out through a getter. A separate static array of two Setting
 * slots is created in the static block if nothing has set it yet. Static members initialize in
 * textual order, so INSTANCE already exists when that block runs. The guard field has no
 * initializer and so is not reset afterwards.
 */
package a.a.b.a;

import a.a.b.a.a.EventBus;
import a.a.b.b.ModuleRegistry;
import a.a.b.b.a.Setting;
import a.a.b.c.ScreenHolder;
import a.a.b.g.Navigator;

/**
 * Держатель шины событий, навигатора, экранов и реестра модулей
 */
public final class ServiceHolder {
   public static final ServiceHolder INSTANCE = new ServiceHolder();
   private static Setting[] guard;
   private final EventBus eventBus = new EventBus();
   private final Navigator navigator = new Navigator();
   private final ScreenHolder screenHolder = new ScreenHolder();
   private final ModuleRegistry moduleRegistry = new ModuleRegistry();

   /**
    * The private constructor keeps INSTANCE the only object.
    */
   private ServiceHolder() {
   }

   public EventBus getEventBus() {
      return this.eventBus;
   }

   public Navigator getNavigator() {
      return this.navigator;
   }

   public ScreenHolder getScreenHolder() {
      return this.screenHolder;
   }

   public ModuleRegistry getModuleRegistry() {
      return this.moduleRegistry;
   }

   public static void setGuard(Setting[] guard) {
      ServiceHolder.guard = guard;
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
