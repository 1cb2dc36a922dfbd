/*
 * Seven steps listed in ordinal order, from ENSURE first to RESET last.
 */
package a.a.a.g.g;

public enum AutoMendStep {
    ENSURE, ROTATE_DOWN, OFFHAND_XP, THROW_XP, REOFFHAND_TOTEM, ROTATE_BACK, RESET
}
