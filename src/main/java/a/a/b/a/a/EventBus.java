/*
 * Publish/subscribe hub keyed by listener type. register adds an entry to that type's list and
 * re-sorts the list by ascending priority, and unregister removes matching entries. dispatch finds
 * the bus held by ServiceHolder.INSTANCE and passes each entry for the event's type to
 * event.deliverTo. The lists are copy-on-write, so a delivery loop already running keeps iterating
 * its snapshot even if a listener registers or unregisters meanwhile.
 */
package a.a.b.a.a;

import a.a.b.a.ServiceHolder;
import a.a.b.b.a.Setting;
import a.a.b.c.Event;
import a.a.b.c.Listener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Шина событий с подписчиками, упорядоченными по приоритету
 */
public final class EventBus {
   private final HashMap<Class<? extends Listener>, CopyOnWriteArrayList<ListenerEntry<? extends Listener>>> listeners = new HashMap<>();
   private static String[] guard;

   public static <L extends Listener, E extends Event<L>> void dispatch(E event) {
      // Does nothing when ServiceHolder has no bus yet.
      EventBus bus = ServiceHolder.INSTANCE.getEventBus();
      if (bus != null) {
         bus.notifyListeners(event);
      }

   }

   @SuppressWarnings("unchecked")
   private <L extends Listener, E extends Event<L>> void notifyListeners(E event) {
      Class<L> listenerType = event.getType();
      String[] current = getGuard();
      CopyOnWriteArrayList<ListenerEntry<? extends Listener>> types = this.listeners.get(listenerType);
      if (current != null && types == null) {
         return;
      }

      // While guard is set, every entry receives the event in ascending priority order. With guard
      // null the loop stops after the first entry.
      for (ListenerEntry<? extends Listener> element : types) {
         event.deliverTo((L) element.listener());
         if (current == null) {
            break;
         }
      }

   }

   public <L extends Listener> void register(Class<L> listenerType, L element) {
      // The default priority is 0, and lower numbers are delivered earlier.
      this.register(listenerType, element, 0);
   }

   public <L extends Listener> void register(Class<L> listenerType, L element, int priority) {
      this.listeners.computeIfAbsent(listenerType, (k) -> {
         return new CopyOnWriteArrayList<>();
      }).add(new ListenerEntry<>(element, priority));
      String[] current = getGuard();
      List<ListenerEntry<? extends Listener>> types = this.listeners.get(listenerType);
      // The sort is stable, so equal priorities keep their registration order: registering A(0),
      // B(-1), C(0) yields B, A, C. The same listener registered twice is stored, and notified,
      // twice.
      List<ListenerEntry<? extends Listener>> elements = new ArrayList<>(types);
      elements.sort(Comparator.comparingInt((entry) -> {
         return entry.priority();
      }));
      types.clear();
      types.addAll(elements);
      if (current == null) {
         int count = Setting.checkGuard();
         Setting.setGuard(count + 1);
      }

   }

   public <L extends Listener> void unregister(Class<L> listenerType, L element) {
      String[] current = getGuard();
      CopyOnWriteArrayList<ListenerEntry<? extends Listener>> types = this.listeners.get(listenerType);
      removal: {
         if (current != null && types == null) {
            break removal;
         }

         // Matching by Objects.equals removes every duplicate of the listener at once.
         types.removeIf((entry) -> {
            return Objects.equals(entry.listener(), element);
         });
      }

      if (Setting.getGuard() == 0) {
         setGuard(new String[5]);
      }

   }

   public static void setGuard(String[] guard) {
      EventBus.guard = guard;
   }

   public static String[] getGuard() {
      return guard;
   }

   static {
      if (getGuard() == null) {
         setGuard(new String[4]);
      }

   }
}
