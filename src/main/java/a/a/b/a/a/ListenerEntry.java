package a.a.b.a.a;

import a.a.b.c.Listener;

/**
 * Подписчик шины событий с приоритетом
 */
record ListenerEntry<L extends Listener>(L listener, int priority) {
}
