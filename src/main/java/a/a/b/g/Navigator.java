package a.a.b.g;

/**
 * Навигатор интерфейса
 */
public class Navigator {
}
