/*
 * Single shared access point for client-side services. On first use it binds lazily to
 * ServiceHolder.INSTANCE, then hands out that holder's navigator, screen holder and module
 * registry. It also keeps one screen reference of its own, written by setScreen and read by
 * getScreen and getCurrentScreen. The constructor is private, so callers go through INSTANCE.
 */
package a.a.b.a;

import client.core.feature.module.Category;
import a.a.b.b.ModuleRegistry;
import a.a.b.b.Module;
import a.a.b.b.a.Setting;
import a.a.b.c.ScreenHolder;
import a.a.b.g.Navigator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Утилиты для работы с модулями и интерфейсом пользователя
 */
public final class ClientHolder {
   public static final ClientHolder INSTANCE = new ClientHolder();
   /**
    * Captured once at class initialization from class_310.method_1551() and shared by every
    * caller.
    */
   public static final class_310 client = class_310.method_1551();
   private ServiceHolder holder;
   private class_437 screen;
   public Navigator navigator;

   private ClientHolder() {
   }

   /**
    * With ServiceHolder's guard set, binds holder if it is unbound and copies its navigator. With
    * the guard null, a navigator is copied only when holder was already bound.
    */
   public void initNavigator() {
      Setting[] guard = ServiceHolder.getGuard();
      ServiceHolder current = this.holder;
      navigatorSetup: {
         if (guard != null) {
            if (current == null) {
               this.holder = ServiceHolder.INSTANCE;
            }

            if (guard == null) {
               this.navigator = this.holder.getNavigator();
               break navigatorSetup;
            }

            current = this.holder;
         }

         if (current != null) {
            this.navigator = this.holder.getNavigator();
         }
      }

      // checkGuard is nonzero only while Setting's counter is 0, and only then is ServiceHolder's
      // guard array replaced.
      if (Setting.checkGuard() != 0) {
         ServiceHolder.setGuard(new Setting[3]);
      }

   }

   /**
    * Возвращает навигатор, при необходимости инициализируя его
    */
   public Navigator getNavigator() {
      // If initNavigator leaves the field null, null is returned and initialization is tried again
      // on the next call.
      if (this.navigator == null) {
         this.initNavigator();
      }

      return this.navigator;
   }

   /**
    * Возвращает держатель экранов
    */
   public ScreenHolder getScreenHolder() {
      if (this.holder == null) {
         this.holder = ServiceHolder.INSTANCE;
      }

      // Null only when ServiceHolder.INSTANCE itself is null.
      return this.holder != null ? this.holder.getScreenHolder() : null;
   }

   /**
    * Возвращает реестр модулей
    */
   public ModuleRegistry getModuleRegistry() {
      if (this.holder == null) {
         this.holder = ServiceHolder.INSTANCE;
      }

      return this.holder != null ? this.holder.getModuleRegistry() : null;
   }

   public class_437 getScreen() {
      return this.screen;
   }

   public void setScreen(class_437 screen) {
      this.screen = screen;
   }

   public Object placeholder() {
      return null;
   }

   /**
    * Возвращает модули для указанного слоя
    */
   @SuppressWarnings("unchecked")
   public List<Module> getLayerModules(Category layer) {
      Setting[] guard = ServiceHolder.getGuard();
      ModuleRegistry registry = this.getModuleRegistry();
      Object result = registry;
      if (guard != null) {
         if (result == null) {
            return new ArrayList<>();
         }

         // Builds a new list on each call and keeps the registry's order, so callers may modify it
         // freely. Layers are matched with ==.
         result = registry.getModules().stream().filter((m) -> {
            return m.getLayer() == layer;
         }).collect(Collectors.toList());
      }

      List<Module> modules = (List<Module>) result;
      if (guard == null) {
         int count = Setting.getGuard();
         Setting.setGuard(count + 1);
      }

      return modules;
   }

   /**
    * Возвращает сохранённый экран
    */
   public class_437 getCurrentScreen() {
      return this.getScreen();
   }
}
