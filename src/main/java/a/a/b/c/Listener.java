package a.a.b.c;

/**
 * Подписчик шины событий
 */
public interface Listener {
}
