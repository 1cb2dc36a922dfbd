package a.a.b.a;

import client.core.feature.module.Category;
import a.a.b.b.EventD;
import a.a.b.b.LoadF;
import a.a.b.b.a.Setting;
import a.a.b.c.WrapB;
import a.a.b.g.LinkV;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Утилиты для работы с модулями и интерфейсом пользователя
 */
public final class UtilC {
   public static final UtilC INSTANCE = new UtilC();
   public static final class_310 client = class_310.method_1551();
   private SortB holder;
   private class_437 screen;
   public LinkV navigator;

   private UtilC() {
   }

   public void initNavigator() {
      Setting[] guard = SortB.getGuard();
      SortB current = this.holder;
      navigatorSetup: {
         if (guard != null) {
            if (current == null) {
               this.holder = SortB.INSTANCE;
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

      if (Setting.checkGuard() != 0) {
         SortB.setGuard(new Setting[3]);
      }

   }

   /**
    * Возвращает навигатор, при необходимости инициализируя его
    */
   public LinkV getNavigator() {
      if (this.navigator == null) {
         this.initNavigator();
      }

      return this.navigator;
   }

   /**
    * Возвращает держатель экранов
    */
   public WrapB getScreenHolder() {
      if (this.holder == null) {
         this.holder = SortB.INSTANCE;
      }

      return this.holder != null ? this.holder.getScreenHolder() : null;
   }

   /**
    * Возвращает реестр модулей
    */
   public EventD getModuleRegistry() {
      if (this.holder == null) {
         this.holder = SortB.INSTANCE;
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
   public List<LoadF> getLayerModules(Category layer) {
      Setting[] guard = SortB.getGuard();
      EventD registry = this.getModuleRegistry();
      Object result = registry;
      if (guard != null) {
         if (result == null) {
            return new ArrayList<>();
         }

         result = registry.getModules().stream().filter((m) -> {
            return m.getLayer() == layer;
         }).collect(Collectors.toList());
      }

      List<LoadF> modules = (List<LoadF>) result;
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
