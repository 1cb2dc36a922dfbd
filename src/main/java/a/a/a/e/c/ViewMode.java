/*
 * Two view modes, DIG and TOWER, with ordinals 0 and 1.
 */
package a.a.a.e.c;

public enum ViewMode {
    DIG, TOWER
}
