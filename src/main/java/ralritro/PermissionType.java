package ralritro;

/**
 * Kinds and states of the permission guide's items: how an item is switched on (one click,
 * manually in settings) or what it stands for (system, accessibility, notification ...).
 */
public enum PermissionType {
    GRANTED,
    DENIED,
    MANUAL,
    ONE_CLICK,
    SYSTEM,
    SYSTEM_MANAGER,
    ACCESSIBILITY,
    NOTIFICATION,
    NOTIFICATION_LISTENER,
    PRIVATE_FILE,
    SECURITY_WARNING,
    WRITE_SETTINGS
}
