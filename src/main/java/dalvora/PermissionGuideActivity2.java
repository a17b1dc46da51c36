package dalvora;

/**
 * The permission guide reached from the pop-up interception settings, the countdown ad page and the
 * GalleMex guide (with a "from" extra): the same guide screen as {@link PermissionGuideActivity}.
 */
public class PermissionGuideActivity2 extends PermissionGuideActivity {
}
