package ralritro;

public final class NotificationLayoutIds {
    public static final int notification_action = 2131493527;
    public static final int notification_action_tombstone = 2131493528;
    public static final int notification_template_custom_big = 2131493537;
    public static final int notification_template_icon_group = 2131493538;
    public static final int notification_template_part_chronometer = 2131493542;
    public static final int notification_template_part_time = 2131493543;
    public static final int permission_lo_layout_notify = 2131493550;
}
