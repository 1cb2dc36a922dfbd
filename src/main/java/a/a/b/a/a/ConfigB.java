package a.a.b.a.a;

import a.a.b.c.PackD;

/**
 * Подписчик шины событий с приоритетом
 */
record ConfigB<L extends PackD>(L module, int priority) {
}
