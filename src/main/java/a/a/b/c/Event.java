package a.a.b.c;

/**
 * Событие шины: передаётся каждому подписчику своего типа
 */
public abstract class Event<L extends Listener> {
   public abstract Class<L> getType();

   /**
    * The event, not the bus, chooses which method of the listener to call.
    */
   public abstract void deliverTo(L listener);
}
