package ralritro;

/* Where a permission request stands or which settings page it sends the user to. */
public enum IntentTarget {
    DEFAULT, UNKNOWN, GRANTED, PRIMARY, DIRECT, FALLBACK, APP_SETTINGS, OVERLAY_SETTINGS, MANAGE_OVERLAY, SETTINGS_REDIRECT
}
