package mod.client.core.util;

// Lookup table that maps NotificationType ordinals to switch case indices.
class NotificationSwitchMap {
   static final int[] notificationTypeOrdinals = new int[NotificationType.values().length];

   static {
      try {
         notificationTypeOrdinals[NotificationType.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.MODULE_ENABLED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.CONFIG_SAVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.CONFIG_LOAD.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.FRIEND_JOIN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.ERROR.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.MODULE_DISABLED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.FRIEND_LEAVE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.WARNING.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.LOW_TOTEM.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.INFO.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }

      try {
         notificationTypeOrdinals[NotificationType.KEYBIND_CHANGE.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
   }
}
