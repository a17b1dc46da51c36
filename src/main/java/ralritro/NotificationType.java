package ralritro;

/** The entries of the permanent notification; an intent carries one under "__outside_event_key" (EventIntentUtils). */
public enum NotificationType {
    NotificationMain,
    NotificationBoostMain,
    NotificationCoolDownMain,
    NotificationFullCleanMain,
    NotificationBatteryMain,
    NotificationFlashlightMain,
    NotificationCleanGuide
}
