package ralritro;

/**
 * The overlay permission strategy PermissionRequester picks for one device family
 * (DeviceChecks2's check; the families' own settings pages are not known here): the Android way,
 * as {@link OverlayPermission8}.
 */
public class OverlayPermission5 extends OverlayPermission8 {
}
