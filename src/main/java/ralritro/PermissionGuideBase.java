package ralritro;

/**
 * One permission in the permission guide: its permission name and the texts and state the guide
 * shows; subclasses give what differs.
 */
public abstract class PermissionGuideBase {
    public final String name;

    public PermissionGuideBase(String name) {
        this.name = name;
    }

    public String getPermissionName() {
        return name;
    }

    public CharSequence getTitle() {
        return name;
    }

    public abstract CharSequence getDescription();

    public CharSequence getSummary() {
        return getDescription();
    }

    public CharSequence getButtonText() {
        return null;
    }

    public CharSequence getSlideOpenDescription() {
        return getDescription();
    }

    public String getBadge() {
        return null;
    }

    public String getManagerName() {
        return null;
    }

    /** How the permission is switched on. */
    public PermissionType getAction() {
        return getPermissionState();
    }

    /** What the permission stands for. */
    public PermissionType getType() {
        return PermissionType.SYSTEM;
    }

    public PermissionType getPermissionType() {
        return getType();
    }

    /** Whether the permission is on now: GRANTED, or how it is to be switched on. */
    public PermissionType getPermissionState() {
        return PermissionChecker2.hasPermission(AppFacade.getContext(), name) ? PermissionType.GRANTED : PermissionType.MANUAL;
    }
}
