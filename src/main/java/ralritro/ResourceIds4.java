package ralritro;

public final class ResourceIds4 {
    /**
     * Generated view id constants. They must match the packaged resources, because a mismatch
     * makes findViewById return null or the wrong view.
     */
    public static final int action0 = 2131296340;
    public static final int action_container = 2131296356;
    public static final int action_divider = 2131296358;
    public static final int action_image = 2131296359;
    public static final int action_text = 2131296365;
    public static final int actions = 2131296367;
    public static final int async = 2131296420;
    public static final int auto = 2131296425;
    public static final int blocking = 2131296526;
    public static final int bottom = 2131296542;
    public static final int cancel_action = 2131296640;
    public static final int chronometer = 2131296679;
    public static final int end = 2131296945;
    public static final int end_padder = 2131296947;
    public static final int forever = 2131297000;
    public static final int icon = 2131297106;
    public static final int icon_group = 2131297115;
    public static final int info = 2131297166;
    public static final int italic = 2131297172;
    public static final int left = 2131298119;
    public static final int line1 = 2131298127;
    public static final int line3 = 2131298128;
    public static final int media_actions = 2131298308;
    public static final int none = 2131298411;
    public static final int normal = 2131298412;
    public static final int notification_background = 2131298415;
    public static final int notification_main_column = 2131298424;
    public static final int notification_main_column_container = 2131298425;
    public static final int right = 2131298641;
    public static final int right_icon = 2131298643;
    public static final int right_side = 2131298644;
    public static final int standard = 2131298852;
    public static final int start = 2131298853;
    public static final int status_bar_latest_event_content = 2131298861;
    public static final int tag_transition_group = 2131298894;
    public static final int text = 2131298903;
    public static final int text2 = 2131298904;
    public static final int time = 2131298929;
    public static final int title = 2131298936;
    public static final int top = 2131298958;
    public static final int cr_text_view_title = 2131296788;
    public static final int cr_text_view_content = 2131296787;

}
