package ralritro;

/**
 * One permission in the permission guide (a guide list item): its permission name and the texts
 * and state the guide shows; subclasses give what differs.
 */
public abstract class PermissionGuideBase extends ListItem2 {
    public final String name;

    public PermissionGuideBase(String name) {
        super(name);
        this.name = name;
    }

    public String getPermissionName() {
        return name;
    }

    @Override
    public CharSequence getSummary() {
        return getDescription();
    }

    @Override
    public CharSequence getButtonText() {
        return null;
    }

    public CharSequence getSlideOpenDescription() {
        return getDescription();
    }

    public String getManagerName() {
        return null;
    }

    /** How the permission is switched on. */
    @Override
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
