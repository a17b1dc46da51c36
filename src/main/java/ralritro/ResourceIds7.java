package ralritro;

public final class ResourceIds7 {
    public static final int layout_fragment_privacy;
    public static final int notification_action = 2131493527;
    public static final int notification_action_tombstone = 2131493528;
    public static final int notification_media_action = 2131493531;
    public static final int notification_media_cancel_action = 2131493532;
    public static final int notification_template_big_media = 2131493533;
    public static final int notification_template_big_media_custom = 2131493534;
    public static final int notification_template_big_media_narrow = 2131493535;
    public static final int notification_template_big_media_narrow_custom = 2131493536;
    public static final int notification_template_custom_big = 2131493537;
    public static final int notification_template_icon_group = 2131493538;
    public static final int notification_template_lines_media = 2131493539;
    public static final int notification_template_media = 2131493540;
    public static final int notification_template_media_custom = 2131493541;
    public static final int notification_template_part_chronometer = 2131493542;
    public static final int notification_template_part_time = 2131493543;

    static {
        layout_fragment_privacy = 2131493395;
    }
}
