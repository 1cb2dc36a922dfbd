/*
 * Twelve notification kinds; the listed order fixes their ordinals.
 */
package mod.client.core.util;

public enum NotificationType {
   SUCCESS,
   MODULE_ENABLED,
   CONFIG_SAVE,
   CONFIG_LOAD,
   FRIEND_JOIN,
   ERROR,
   MODULE_DISABLED,
   FRIEND_LEAVE,
   WARNING,
   LOW_TOTEM,
   INFO,
   KEYBIND_CHANGE
}
