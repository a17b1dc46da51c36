package ralritro;

/**
 * @description 布局id类
 */
public final class LayoutIds {

    public static final int layout_rotation_view = 0x7f0c00d2;
    public static final int notification_action = 0x7f0c0297;
    public static final int notification_action_tombstone = 0x7f0c0298;
    public static final int notification_media_action = 0x7f0c029b;
    public static final int notification_media_cancel_action = 0x7f0c029c;
    public static final int notification_template_big_media = 0x7f0c029d;
    public static final int notification_template_big_media_custom = 0x7f0c029e;
    public static final int notification_template_big_media_narrow = 0x7f0c029f;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c02a0;
    public static final int notification_template_custom_big = 0x7f0c02a1;
    public static final int notification_template_icon_group = 0x7f0c02a2;
    public static final int notification_template_lines_media = 0x7f0c02a3;
    public static final int notification_template_media = 0x7f0c02a4;
    public static final int notification_template_media_custom = 0x7f0c02a5;
    public static final int notification_template_part_chronometer = 0x7f0c02a6;
    public static final int notification_template_part_time = 0x7f0c02a7;
    public static final int activity_cp_install;

    static {
        activity_cp_install = 0x7f0c0048;
    }

}
