package a.a.b.c;

/**
 * Держатель экранов
 */
public class ScreenHolder {
}
