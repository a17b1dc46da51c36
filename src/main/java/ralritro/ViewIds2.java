/*
 * Holds 653 named int constants and nothing else: no methods, no instance fields and no logic, so
 * values only flow outward when other code reads a field by name. The declarations run in
 * character-code order of their names, with uppercase before lowercase and underscore after
 * capitals. The values rise down the list from 2131296257 to 2131299489, with gaps between them.
 * Each field is a compile-time constant, so Java copies its value into any class that reads it,
 * and a changed value here reaches those callers only after they are recompiled too.
 */
package ralritro;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry no state because every field is static; callers
 * read ViewIds2.name and need no object.
 */
public final class ViewIds2 {
  /**
   * BOTTOM_END and BOTTOM_START sit one apart at 2131296257 and 2131296258, since END sorts ahead
   * of START. TOP_END and TOP_START repeat this at 2131296285 and 2131296286, and both pairs are
   * 28 apart, but nothing in the class keeps that distance, so one pair should not be computed
   * from the other.
   */
  public static final int BOTTOM_END = 2131296257;

  /**
   * All 653 values are positive and distinct, so zero or any negative int never equals a field
   * here. Because they are constant expressions, any of them can serve as a switch case label;
   * Java rejects duplicate labels, and no two fields share a value.
   */
  public static final int BOTTOM_START = 2131296258;

  /**
   * The four BaseQuickAdapter_ constants fill 2131296259 through 2131296262 with no gap. The next
   * field, FILL, is 2131296264, so 2131296263 matches nothing in this class, and a loop that steps
   * by one from here lands on an undeclared value.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * FILL and the lowercase fill are separate fields with separate values, 2131296264 and
   * 2131296973. Java names are case-sensitive, so swapping one for the other compiles without
   * complaint and yields a different number; STROKE at 2131296282 and strokeRipple at 2131298867
   * differ the same way.
   */
  public static final int FILL = 2131296264;

  /**
   * Full and Half are adjacent at 2131296268 and 2131296269, yet the three values between FILL and
   * Full are not declared. The list therefore has holes even where nearby names look grouped.
   */
  public static final int Full = 2131296268;

  public static final int Half = 2131296269;

  /**
   * NO_DEBUG at 2131296273 stands apart from the SHOW_ALL, SHOW_PATH and SHOW_PROGRESS trio at
   * 2131296279 to 2131296281. The trio has no gap, so code may list the three in this order in a
   * switch without clashing labels.
   */
  public static final int NO_DEBUG = 2131296273;

  public static final int SHOW_ALL = 2131296279;

  public static final int SHOW_PATH = 2131296280;

  public static final int SHOW_PROGRESS = 2131296281;

  public static final int STROKE = 2131296282;

  public static final int TOP_END = 2131296285;

  public static final int TOP_START = 2131296286;

  /**
   * accelerate, accelerateDecelerateInterpolator and accelerateInterpolator take 2131296288 to
   * 2131296290. A name that is a prefix of another sorts ahead of it, which is why each shorter
   * base name in this list precedes its longer forms.
   */
  public static final int accelerate = 2131296288;

  public static final int accelerateDecelerateInterpolator = 2131296289;

  public static final int accelerateInterpolator = 2131296290;

  public static final int accessibility_action_clickable_span = 2131296291;

  /**
   * The 32 accessibility_custom_action_ fields span 2131296292 to 2131296323 with no gap, but
   * their suffixes sort as text, not as numbers: _0, _1, _10 to _19, _2, _20 and so on. So suffix
   * n is not 2131296292 plus n; for n = 2 that sum is 2131296294, which is _10, while _2 is
   * 2131296304. Mapping an index to these fields needs an explicit table.
   */
  public static final int accessibility_custom_action_0 = 2131296292;

  public static final int accessibility_custom_action_1 = 2131296293;

  public static final int accessibility_custom_action_10 = 2131296294;

  public static final int accessibility_custom_action_11 = 2131296295;

  public static final int accessibility_custom_action_12 = 2131296296;

  public static final int accessibility_custom_action_13 = 2131296297;

  public static final int accessibility_custom_action_14 = 2131296298;

  public static final int accessibility_custom_action_15 = 2131296299;

  public static final int accessibility_custom_action_16 = 2131296300;

  public static final int accessibility_custom_action_17 = 2131296301;

  public static final int accessibility_custom_action_18 = 2131296302;

  public static final int accessibility_custom_action_19 = 2131296303;

  public static final int accessibility_custom_action_2 = 2131296304;

  public static final int accessibility_custom_action_20 = 2131296305;

  public static final int accessibility_custom_action_21 = 2131296306;

  public static final int accessibility_custom_action_22 = 2131296307;

  public static final int accessibility_custom_action_23 = 2131296308;

  public static final int accessibility_custom_action_24 = 2131296309;

  public static final int accessibility_custom_action_25 = 2131296310;

  public static final int accessibility_custom_action_26 = 2131296311;

  public static final int accessibility_custom_action_27 = 2131296312;

  public static final int accessibility_custom_action_28 = 2131296313;

  public static final int accessibility_custom_action_29 = 2131296314;

  /**
   * _3 at 2131296315 is followed by _30 and _31 at 2131296316 and 2131296317, then _4 at
   * 2131296318. Consecutive suffixes map to consecutive values only inside runs such as _0 to _1,
   * _10 to _19, _20 to _29 and _4 to _9, the last ending at 2131296323.
   */
  public static final int accessibility_custom_action_3 = 2131296315;

  public static final int accessibility_custom_action_30 = 2131296316;

  public static final int accessibility_custom_action_31 = 2131296317;

  public static final int accessibility_custom_action_4 = 2131296318;

  public static final int accessibility_custom_action_5 = 2131296319;

  public static final int accessibility_custom_action_6 = 2131296320;

  public static final int accessibility_custom_action_7 = 2131296321;

  public static final int accessibility_custom_action_8 = 2131296322;

  public static final int accessibility_custom_action_9 = 2131296323;

  /**
   * action0 at 2131296340 is 17 above accessibility_custom_action_9 at 2131296323, so the sixteen
   * values between them are absent from this class.
   */
  public static final int action0 = 2131296340;

  /**
   * actionDown, actionDownUp and actionUp are not a contiguous trio. The first two are 2131296341
   * and 2131296342, while actionUp is 2131296347 because actionFlag, actionIcon, actionName and
   * actionTitle sort between them.
   */
  public static final int actionDown = 2131296341;

  public static final int actionDownUp = 2131296342;

  public static final int actionFlag = 2131296343;

  public static final int actionIcon = 2131296344;

  public static final int actionName = 2131296345;

  public static final int actionTitle = 2131296346;

  public static final int actionUp = 2131296347;

  /**
   * The action_bar_ fields run from 2131296348 to 2131296354. action_container follows at
   * 2131296356, leaving 2131296355 undeclared, and the action_ names after it rise one at a time
   * through action_text at 2131296365.
   */
  public static final int action_bar = 2131296348;

  public static final int action_bar_activity_content = 2131296349;

  public static final int action_bar_container = 2131296350;

  public static final int action_bar_root = 2131296351;

  public static final int action_bar_spinner = 2131296352;

  public static final int action_bar_subtitle = 2131296353;

  public static final int action_bar_title = 2131296354;

  public static final int action_container = 2131296356;

  public static final int action_context_bar = 2131296357;

  public static final int action_divider = 2131296358;

  public static final int action_image = 2131296359;

  public static final int action_menu_divider = 2131296360;

  public static final int action_menu_presenter = 2131296361;

  public static final int action_mode_bar = 2131296362;

  public static final int action_mode_bar_stub = 2131296363;

  public static final int action_mode_close_button = 2131296364;

  public static final int action_text = 2131296365;

  public static final int actions = 2131296367;

  public static final int activity_chooser_view_content = 2131296370;

  public static final int add = 2131296374;

  public static final int alertTitle = 2131296380;

  public static final int aligned = 2131296381;

  public static final int allStates = 2131296383;

  public static final int anim_bg = 2131296386;

  /**
   * Each ...ToEnd field sits directly below its ...ToStart partner because E sorts before S.
   * animateToEnd and animateToStart are 2131296388 and 2131296389, and autoCompleteToEnd,
   * neverCompleteToEnd and jumpToEnd keep the same one-apart pattern further down.
   */
  public static final int animateToEnd = 2131296388;

  public static final int animateToStart = 2131296389;

  public static final int antiClockwise = 2131296391;

  public static final int anticipate = 2131296393;

  /**
   * The five app_update_ fields are contiguous from 2131296411 to 2131296415. A range test on
   * those two ends matches exactly these five only while no field sorting between them exists.
   */
  public static final int app_update_guide_ok = 2131296411;

  public static final int app_update_notification_content = 2131296412;

  public static final int app_update_notification_icon = 2131296413;

  public static final int app_update_notification_large_image = 2131296414;

  public static final int app_update_notification_title = 2131296415;

  public static final int asConfigured = 2131296419;

  public static final int async = 2131296420;

  public static final int auto = 2131296425;

  public static final int autoComplete = 2131296426;

  public static final int autoCompleteToEnd = 2131296427;

  public static final int autoCompleteToStart = 2131296428;

  public static final int automatic = 2131296433;

  public static final int az_toast_content = 2131296477;

  public static final int az_toast_title = 2131296478;

  public static final int banner_container = 2131296485;

  public static final int barrier = 2131296492;

  public static final int baseline = 2131296494;

  public static final int bestChoice = 2131296504;

  public static final int bg_function_split = 2131296505;

  public static final int bg_month_total = 2131296507;

  /**
   * bg_nodata_tips and bg_permission_tips are neighbours at 2131296508 and 2131296509, and the
   * img_ pair repeats this at 2131297153 and 2131297154. The tv_ pair does not: tv_nodata_tips is
   * 2131299185 and tv_permission_tips is 2131299216, with other tv_ names sorting between.
   */
  public static final int bg_nodata_tips = 2131296508;

  public static final int bg_permission_tips = 2131296509;

  public static final int bg_today_total = 2131296510;

  public static final int blocking = 2131296526;

  /**
   * bottom at 2131296542 has no numeric tie to BOTTOM_END or BOTTOM_START, and bottom_to_top at
   * 2131296553 is far from top_to_bottom at 2131298964. Opposite directions are placed purely by
   * their first letters.
   */
  public static final int bottom = 2131296542;

  public static final int bottom_to_top = 2131296553;

  public static final int bounce = 2131296555;

  public static final int btn_bg_1 = 2131296572;

  public static final int btn_bg_2 = 2131296573;

  public static final int btn_goto_wifi_enhance = 2131296590;

  public static final int btn_set_permission = 2131296598;

  /**
   * button, buttonPanel, button_1 and button_2 are contiguous at 2131296603 to 2131296606.
   * button_2 equals button_1 plus one here, but nothing in the class keeps that true.
   */
  public static final int button = 2131296603;

  public static final int buttonPanel = 2131296604;

  public static final int button_1 = 2131296605;

  public static final int button_2 = 2131296606;

  public static final int callMeasure = 2131296608;

  public static final int cancel_action = 2131296640;

  public static final int cancel_button = 2131296641;

  public static final int cardview = 2131296645;

  public static final int carryVelocity = 2131296646;

  public static final int center = 2131296655;

  public static final int chain = 2131296663;

  public static final int checkbox = 2131296669;

  public static final int checked = 2131296670;

  public static final int chip = 2131296674;

  /**
   * chip through chip_group occupy 2131296674 to 2131296678. Since the digit suffixes are single
   * characters, chipN equals chip plus N here; for example, chip3 is 2131296674 plus 3, which is
   * 2131296677, unlike the accessibility_custom_action_ run.
   */
  public static final int chip1 = 2131296675;

  public static final int chip2 = 2131296676;

  public static final int chip3 = 2131296677;

  public static final int chip_group = 2131296678;

  public static final int chronometer = 2131296679;

  public static final int circle = 2131296680;

  public static final int circle_center = 2131296681;

  public static final int cl_connect_scan_result = 2131296687;

  public static final int cl_detail_top = 2131296691;

  public static final int cl_guide_layout = 2131296695;

  public static final int cl_security_top = 2131296703;

  public static final int cl_wifi_parent = 2131296711;

  public static final int clamp = 2131296712;

  public static final int clear_text = 2131296719;

  /**
   * clockwise at 2131296722 has no numeric link to antiClockwise at 2131296391 or counterclockwise
   * at 2131296781. A test for one of these must compare against the named field rather than derive
   * one value from another.
   */
  public static final int clockwise = 2131296722;

  public static final int closest = 2131296724;

  public static final int comm_loading_tv = 2131296740;

  public static final int comm_loadinng_pb = 2131296741;

  /**
   * The eleven common_dialog_ fields form one unbroken run from 2131296742 to 2131296752, in name
   * order rather than any layout order.
   */
  public static final int common_dialog_button_container = 2131296742;

  public static final int common_dialog_close_button = 2131296743;

  public static final int common_dialog_content = 2131296744;

  public static final int common_dialog_negative_button = 2131296745;

  public static final int common_dialog_positive_button = 2131296746;

  public static final int common_dialog_strong_introduce_button = 2131296747;

  public static final int common_dialog_title = 2131296748;

  public static final int common_dialog_title_content_container = 2131296749;

  public static final int common_dialog_top_close_button = 2131296750;

  public static final int common_dialog_top_image = 2131296751;

  public static final int common_dialog_view_top_container = 2131296752;

  public static final int confirm_button = 2131296762;

  public static final int constraint = 2131296765;

  public static final int container = 2131296766;

  public static final int content = 2131296767;

  public static final int contentPanel = 2131296768;

  public static final int contiguous = 2131296775;

  public static final int continuousVelocity = 2131296776;

  public static final int coordinator = 2131296777;

  public static final int cos = 2131296778;

  public static final int counterclockwise = 2131296781;

  public static final int cr_text_view_content = 2131296787;

  public static final int cr_text_view_title = 2131296788;

  public static final int currentState = 2131296796;

  public static final int custom = 2131296798;

  public static final int customPanel = 2131296799;

  public static final int cut = 2131296800;

  public static final int dataBinding = 2131296817;

  public static final int date_picker_actions = 2131296820;

  public static final int decelerate = 2131296821;

  public static final int decelerateAndComplete = 2131296822;

  public static final int decelerateInterpolator = 2131296823;

  public static final int decor_content_parent = 2131296824;

  public static final int default_activity_button = 2131296837;

  public static final int deltaRelative = 2131296839;

  public static final int design_bottom_sheet = 2131296844;

  public static final int design_menu_item_action_area = 2131296845;

  public static final int design_menu_item_action_area_stub = 2131296846;

  public static final int design_menu_item_text = 2131296847;

  public static final int design_navigation_view = 2131296848;

  public static final int deviceIp = 2131296852;

  public static final int deviceList = 2131296853;

  public static final int deviceName = 2131296854;

  public static final int dialog_button = 2131296869;

  public static final int dialog_content = 2131296874;

  public static final int dialog_img = 2131296876;

  public static final int dialog_neg_button = 2131296878;

  public static final int dialog_pos_button = 2131296879;

  public static final int dialog_title = 2131296884;

  public static final int disjoint = 2131296891;

  public static final int dl_speed_line_chart = 2131296895;

  /**
   * The eight drag fields fill 2131296898 to 2131296905 in letter order: Anticlockwise, Clockwise,
   * Down, End, Left, Right, Start, Up. They are not in opposite pairs, so dragDown and dragUp end
   * up 5 apart.
   */
  public static final int dragAnticlockwise = 2131296898;

  public static final int dragClockwise = 2131296899;

  public static final int dragDown = 2131296900;

  public static final int dragEnd = 2131296901;

  public static final int dragLeft = 2131296902;

  public static final int dragRight = 2131296903;

  public static final int dragStart = 2131296904;

  public static final int dragUp = 2131296905;

  public static final int dropdown_menu = 2131296907;

  public static final int dv_network_speed_dash_board = 2131296919;

  public static final int easeIn = 2131296920;

  public static final int easeInOut = 2131296921;

  public static final int easeOut = 2131296922;

  /**
   * The compass fields are scattered: east is 2131296923, north 2131298413, south 2131298813 and
   * west 2131299464. They rise in alphabetical order, not around the compass.
   */
  public static final int east = 2131296923;

  public static final int edit_query = 2131296926;

  public static final int elastic = 2131296932;

  public static final int end = 2131296945;

  public static final int endToStart = 2131296946;

  public static final int end_padder = 2131296947;

  public static final int expand_activities_button = 2131296959;

  public static final int expanded_menu = 2131296960;

  public static final int fade = 2131296963;

  public static final int fill = 2131296973;

  public static final int fillRipple = 2131296974;

  public static final int filled = 2131296979;

  public static final int fixed = 2131296988;

  public static final int flip = 2131296998;

  public static final int floating = 2131296999;

  public static final int forever = 2131297000;

  public static final int fragment_container_view_tag = 2131297021;

  public static final int frost = 2131297022;

  public static final int ghost_view = 2131297031;

  public static final int ghost_view_holder = 2131297032;

  public static final int glide_custom_view_target_tag = 2131297034;

  /**
   * gone, invisible and visible hold 2131297036, 2131297169 and 2131299452. This class gives them
   * no relation to each other beyond rising order.
   */
  public static final int gone = 2131297036;

  public static final int group_divider = 2131297042;

  public static final int group_nodata_tips = 2131297054;

  public static final int group_permission_tips = 2131297055;

  public static final int group_rv_applist = 2131297057;

  public static final int guide_banner = 2131297066;

  public static final int guide_dialog_content = 2131297067;

  public static final int guideline = 2131297068;

  public static final int gv_guide_layout = 2131297070;

  public static final int hardware = 2131297071;

  public static final int header_title = 2131297076;

  public static final int home = 2131297082;

  public static final int honorRequest = 2131297094;

  public static final int horizontal_only = 2131297097;

  public static final int icon = 2131297106;

  public static final int icon_group = 2131297115;

  public static final int ignore = 2131297119;

  public static final int ignoreRequest = 2131297120;

  public static final int image = 2131297121;

  public static final int img_app_icon = 2131297131;

  public static final int img_enhance_result = 2131297139;

  public static final int img_icon_hide = 2131297145;

  public static final int img_indicator = 2131297146;

  public static final int img_nodata_tips = 2131297153;

  public static final int img_permission_tips = 2131297154;

  public static final int img_wifi = 2131297162;

  public static final int immediateStop = 2131297163;

  public static final int included = 2131297164;

  public static final int info = 2131297166;

  public static final int invisible = 2131297169;

  public static final int inward = 2131297170;

  public static final int italic = 2131297172;

  /**
   * item_touch_helper_previous_elevation at 2131297360 comes 188 above italic at 2131297172, so a
   * large block of values between them has no field here.
   */
  public static final int item_touch_helper_previous_elevation = 2131297360;

  public static final int iv_back = 2131297373;

  public static final int iv_close = 2131297381;

  public static final int iv_dialog = 2131297390;

  public static final int iv_dialog_close = 2131297391;

  public static final int iv_guide_bg = 2131297405;

  public static final int iv_guide_icon = 2131297406;

  public static final int iv_icon = 2131297408;

  public static final int iv_right = 2131297436;

  public static final int iv_speed_eval_for_game = 2131297447;

  public static final int iv_speed_eval_for_news = 2131297448;

  public static final int iv_speed_eval_for_red_envelope = 2131297449;

  public static final int iv_speed_eval_for_video = 2131297450;

  public static final int iv_switch_open = 2131297455;

  public static final int iv_title_back = 2131297460;

  public static final int jumpToEnd = 2131297481;

  public static final int jumpToStart = 2131297482;

  /**
   * labeled at 2131298024 comes 542 after jumpToStart at 2131297482, the widest gap in the list.
   * No field takes any value from 2131297483 to 2131298023, and unlabeled sits far away at
   * 2131299377.
   */
  public static final int labeled = 2131298024;

  public static final int lav_anim = 2131298027;

  public static final int lav_scan_anim = 2131298033;

  public static final int layout = 2131298037;

  public static final int layout_data_detail = 2131298075;

  public static final int layout_detect_progress = 2131298076;

  public static final int layout_function_bg = 2131298079;

  public static final int layout_native_ad_container = 2131298085;

  public static final int layout_process_signal_enhance = 2131298092;

  public static final int layout_result = 2131298093;

  public static final int layout_wifi_detail = 2131298118;

  /**
   * leftToRight and left_to_right are two fields, 2131298120 and 2131298123. The same split holds
   * for rightToLeft at 2131298642 and right_to_left at 2131298645, so code must name the exact
   * spelling it means.
   */
  public static final int left = 2131298119;

  public static final int leftToRight = 2131298120;

  public static final int left_to_right = 2131298123;

  /**
   * line1 and line3 are adjacent at 2131298127 and 2131298128 because no line2 is declared. line1
   * plus 2 would be 2131298129, which no field holds, so these names cannot be reached by
   * arithmetic.
   */
  public static final int line1 = 2131298127;

  public static final int line3 = 2131298128;

  public static final int linear = 2131298132;

  public static final int linearInterpolator = 2131298133;

  public static final int listMode = 2131298134;

  public static final int list_item = 2131298135;

  public static final int ll_connect_scan = 2131298155;

  public static final int ll_network_speed_brief = 2131298177;

  public static final int ll_permission_item_layout = 2131298185;

  public static final int ll_security_scan_container = 2131298194;

  public static final int ll_security_top = 2131298195;

  public static final int ll_speed_eval_container = 2131298196;

  public static final int ll_wifi_bottom = 2131298212;

  public static final int ll_wifi_security_bottom = 2131298213;

  public static final int load_more_load_end_view = 2131298215;

  public static final int load_more_load_fail_view = 2131298216;

  public static final int load_more_loading_view = 2131298217;

  public static final int loading_progress = 2131298221;

  public static final int loading_text = 2131298222;

  /**
   * lottie_layer_name and lottie_layout are 2131298273 and 2131298274, then
   * lottie_security_scan_view and lottie_wifi_view jump to 2131298277 and 2131298278. The two
   * values between are left undeclared.
   */
  public static final int lottie_layer_name = 2131298273;

  public static final int lottie_layout = 2131298274;

  public static final int lottie_security_scan_view = 2131298277;

  public static final int lottie_wifi_view = 2131298278;

  public static final int masked = 2131298285;

  /**
   * match_constraint and match_parent are 2131298286 and 2131298287, right before the material_
   * block. The prefix shared by the names has no effect on value beyond placing them next to each
   * other.
   */
  public static final int match_constraint = 2131298286;

  public static final int match_parent = 2131298287;

  /**
   * The nineteen material_ fields run without a gap from 2131298288 to 2131298306. The clock,
   * hour, minute, timepicker and value_index names share one block only because material_ sorts
   * them together.
   */
  public static final int material_clock_display = 2131298288;

  public static final int material_clock_face = 2131298289;

  public static final int material_clock_hand = 2131298290;

  public static final int material_clock_period_am_button = 2131298291;

  public static final int material_clock_period_pm_button = 2131298292;

  public static final int material_clock_period_toggle = 2131298293;

  public static final int material_hour_text_input = 2131298294;

  public static final int material_hour_tv = 2131298295;

  public static final int material_label = 2131298296;

  public static final int material_minute_text_input = 2131298297;

  public static final int material_minute_tv = 2131298298;

  public static final int material_textinput_timepicker = 2131298299;

  public static final int material_timepicker_cancel_button = 2131298300;

  public static final int material_timepicker_container = 2131298301;

  public static final int material_timepicker_edit_text = 2131298302;

  public static final int material_timepicker_mode_button = 2131298303;

  public static final int material_timepicker_ok_button = 2131298304;

  public static final int material_timepicker_view = 2131298305;

  public static final int material_value_index = 2131298306;

  public static final int media_actions = 2131298308;

  public static final int message = 2131298322;

  public static final int middle = 2131298325;

  public static final int mini = 2131298326;

  public static final int mirror = 2131298328;

  public static final int month_grid = 2131298330;

  public static final int month_navigation_bar = 2131298331;

  public static final int month_navigation_fragment_toggle = 2131298332;

  public static final int month_navigation_next = 2131298333;

  public static final int month_navigation_previous = 2131298334;

  public static final int month_title = 2131298335;

  public static final int motion_base = 2131298337;

  /**
   * The 23 mtrl_ fields are one unbroken run from 2131298338 to 2131298360. The calendar, card,
   * picker and view_tag names interleave purely by spelling.
   */
  public static final int mtrl_anchor_parent = 2131298338;

  public static final int mtrl_calendar_day_selector_frame = 2131298339;

  public static final int mtrl_calendar_days_of_week = 2131298340;

  public static final int mtrl_calendar_frame = 2131298341;

  public static final int mtrl_calendar_main_pane = 2131298342;

  public static final int mtrl_calendar_months = 2131298343;

  public static final int mtrl_calendar_selection_frame = 2131298344;

  public static final int mtrl_calendar_text_input_frame = 2131298345;

  public static final int mtrl_calendar_year_selector_frame = 2131298346;

  public static final int mtrl_card_checked_layer_id = 2131298347;

  public static final int mtrl_child_content_container = 2131298348;

  public static final int mtrl_internal_children_alpha_tag = 2131298349;

  public static final int mtrl_motion_snapshot_view = 2131298350;

  public static final int mtrl_picker_fullscreen = 2131298351;

  public static final int mtrl_picker_header = 2131298352;

  public static final int mtrl_picker_header_selection_text = 2131298353;

  public static final int mtrl_picker_header_title_and_selection = 2131298354;

  public static final int mtrl_picker_header_toggle = 2131298355;

  public static final int mtrl_picker_text_input_date = 2131298356;

  public static final int mtrl_picker_text_input_range_end = 2131298357;

  public static final int mtrl_picker_text_input_range_start = 2131298358;

  public static final int mtrl_picker_title_text = 2131298359;

  public static final int mtrl_view_tag_bottom_padding = 2131298360;

  public static final int multiply = 2131298361;

  public static final int navigation_header_container = 2131298380;

  public static final int neverCompleteToEnd = 2131298397;

  public static final int neverCompleteToStart = 2131298398;

  public static final int noState = 2131298409;

  public static final int none = 2131298411;

  public static final int normal = 2131298412;

  public static final int north = 2131298413;

  public static final int notification_background = 2131298415;

  public static final int notification_main_column = 2131298424;

  public static final int notification_main_column_container = 2131298425;

  public static final int nox_dialog_progressBar = 2131298443;

  public static final int nox_dialog_progressText = 2131298444;

  public static final int nox_dialog_rl = 2131298445;

  /**
   * off sorts before on, so off is 2131298453 and on is 2131298454. A mapping that assumes on is
   * the lower value would swap them.
   */
  public static final int off = 2131298453;

  public static final int on = 2131298454;

  public static final int onAttachStateChangeListener = 2131298455;

  public static final int onDateChanged = 2131298456;

  /**
   * online_Devices_title, with its capital D, sorts ahead of online_devices_icon because uppercase
   * letters have lower character codes. The four online_ fields are therefore 2131298458 to
   * 2131298461, with the title first.
   */
  public static final int online_Devices_title = 2131298458;

  public static final int online_devices_icon = 2131298459;

  public static final int online_devices_more = 2131298460;

  public static final int online_devices_root = 2131298461;

  public static final int outline = 2131298463;

  public static final int outward = 2131298464;

  public static final int overshoot = 2131298465;

  public static final int packed = 2131298466;

  public static final int parallax = 2131298468;

  public static final int parent = 2131298469;

  public static final int parentPanel = 2131298470;

  public static final int parentRelative = 2131298471;

  public static final int parent_matrix = 2131298472;

  public static final int password_toggle = 2131298475;

  public static final int path = 2131298476;

  public static final int pathRelative = 2131298477;

  public static final int pb_round = 2131298484;

  public static final int percent = 2131298487;

  public static final int pin = 2131298493;

  public static final int position = 2131298511;

  public static final int postLayout = 2131298512;

  /**
   * pregress_speed_eval_for_red_envelope sits at 2131298514, apart from
   * progress_speed_eval_for_game, _news and _video at 2131298527 to 2131298529. Its spelling sorts
   * earlier, so no offset links it to the other three.
   */
  public static final int pregress_speed_eval_for_red_envelope = 2131298514;

  public static final int progress = 2131298522;

  public static final int progress_circular = 2131298524;

  public static final int progress_horizontal = 2131298525;

  public static final int progress_speed_eval_for_game = 2131298527;

  public static final int progress_speed_eval_for_news = 2131298528;

  public static final int progress_speed_eval_for_video = 2131298529;

  public static final int radial = 2131298591;

  public static final int radio = 2131298592;

  public static final int rectangles = 2131298601;

  public static final int repeat = 2131298614;

  public static final int restart = 2131298628;

  public static final int reverse = 2131298637;

  public static final int reverseSawtooth = 2131298638;

  public static final int right = 2131298641;

  public static final int rightToLeft = 2131298642;

  public static final int right_icon = 2131298643;

  public static final int right_side = 2131298644;

  public static final int right_to_left = 2131298645;

  public static final int rlv_security = 2131298668;

  public static final int rlv_wifi_detail = 2131298669;

  public static final int rlv_wifi_security = 2131298670;

  public static final int root_layout = 2131298674;

  public static final int rotation_view_under = 2131298675;

  public static final int round = 2131298676;

  public static final int rounded = 2131298677;

  public static final int row_index_key = 2131298678;

  public static final int rv_app_flow_list = 2131298685;

  public static final int rv_enhance_item = 2131298693;

  public static final int save_non_transition_alpha = 2131298730;

  public static final int save_overlay_view = 2131298731;

  public static final int sawtooth = 2131298732;

  public static final int scale = 2131298734;

  public static final int screen = 2131298748;

  public static final int scrollIndicatorDown = 2131298750;

  public static final int scrollIndicatorUp = 2131298751;

  public static final int scrollView = 2131298752;

  public static final int scrollable = 2131298753;

  /**
   * search_bar at 2131298756 is followed by search_button at 2131298762, leaving five values
   * undeclared. search_go_btn at 2131298765 is then followed by search_mag_icon at 2131298767, so
   * the search_ fields are not one block.
   */
  public static final int search_badge = 2131298755;

  public static final int search_bar = 2131298756;

  public static final int search_button = 2131298762;

  public static final int search_close_btn = 2131298763;

  public static final int search_edit_frame = 2131298764;

  public static final int search_go_btn = 2131298765;

  public static final int search_mag_icon = 2131298767;

  public static final int search_plate = 2131298768;

  public static final int search_src_text = 2131298769;

  public static final int search_voice_btn = 2131298770;

  public static final int select_dialog_listview = 2131298775;

  public static final int selected = 2131298778;

  public static final int selection_type = 2131298780;

  public static final int sharedValueSet = 2131298783;

  public static final int sharedValueUnset = 2131298784;

  public static final int shimmer_view_container = 2131298785;

  public static final int shortcut = 2131298786;

  public static final int sin = 2131298797;

  public static final int skipped = 2131298802;

  public static final int slide = 2131298803;

  public static final int snackbar_action = 2131298807;

  public static final int snackbar_text = 2131298808;

  public static final int software = 2131298811;

  public static final int south = 2131298813;

  public static final int space_anim_margin = 2131298815;

  public static final int space_progress_text = 2131298817;

  public static final int space_rv_bottom = 2131298818;

  public static final int space_rv_top = 2131298819;

  public static final int spacer = 2131298820;

  public static final int special_effects_controller_view_tag = 2131298821;

  public static final int spline = 2131298836;

  public static final int split_action_bar = 2131298837;

  public static final int spread = 2131298840;

  public static final int spread_inside = 2131298841;

  public static final int spring = 2131298842;

  public static final int square = 2131298843;

  public static final int src_atop = 2131298848;

  public static final int src_in = 2131298849;

  public static final int src_over = 2131298850;

  public static final int ssv_security_scan = 2131298851;

  public static final int standard = 2131298852;

  public static final int start = 2131298853;

  public static final int startHorizontal = 2131298854;

  public static final int startToEnd = 2131298855;

  public static final int startVertical = 2131298856;

  public static final int staticLayout = 2131298857;

  public static final int staticPostLayout = 2131298858;

  public static final int status_bar_latest_event_content = 2131298861;

  public static final int statusbarutil_fake_status_bar_view = 2131298863;

  public static final int statusbarutil_translucent_view = 2131298864;

  public static final int stop = 2131298865;

  public static final int stretch = 2131298866;

  public static final int strokeRipple = 2131298867;

  public static final int submenuarrow = 2131298871;

  public static final int submit_area = 2131298872;

  public static final int sv_detail_container = 2131298879;

  public static final int tabMode = 2131298882;

  /**
   * The thirteen tag_ fields run from 2131298885 to 2131298897 with no gap. Adding a field that
   * sorts between them would break any range test on those ends.
   */
  public static final int tag_accessibility_actions = 2131298885;

  public static final int tag_accessibility_clickable_spans = 2131298886;

  public static final int tag_accessibility_heading = 2131298887;

  public static final int tag_accessibility_pane_title = 2131298888;

  public static final int tag_on_apply_window_listener = 2131298889;

  public static final int tag_on_receive_content_listener = 2131298890;

  public static final int tag_on_receive_content_mime_types = 2131298891;

  public static final int tag_screen_reader_focusable = 2131298892;

  public static final int tag_state_description = 2131298893;

  public static final int tag_transition_group = 2131298894;

  public static final int tag_unhandled_key_event_manager = 2131298895;

  public static final int tag_unhandled_key_listeners = 2131298896;

  public static final int tag_window_insets_animation_callback = 2131298897;

  public static final int test_checkbox_android_button_tint = 2131298899;

  public static final int test_checkbox_app_button_tint = 2131298900;

  public static final int test_radiobutton_android_button_tint = 2131298901;

  public static final int test_radiobutton_app_button_tint = 2131298902;

  /**
   * text and text2 are 2131298903 and 2131298904, while textSpacerNoButtons skips to 2131298906.
   * 2131298905 has no field here.
   */
  public static final int text = 2131298903;

  public static final int text2 = 2131298904;

  public static final int textSpacerNoButtons = 2131298906;

  public static final int textSpacerNoTitle = 2131298907;

  public static final int textWatcher = 2131298911;

  public static final int text_input_end_icon = 2131298912;

  public static final int text_input_error_icon = 2131298913;

  public static final int text_input_start_icon = 2131298914;

  public static final int textinput_counter = 2131298921;

  public static final int textinput_error = 2131298922;

  public static final int textinput_helper_text = 2131298923;

  public static final int textinput_placeholder = 2131298924;

  public static final int textinput_prefix_text = 2131298925;

  public static final int textinput_suffix_text = 2131298926;

  public static final int time = 2131298929;

  public static final int title = 2131298936;

  public static final int titleDividerNoCustom = 2131298937;

  public static final int title_layout = 2131298943;

  public static final int title_template = 2131298946;

  public static final int toolbar = 2131298957;

  public static final int top = 2131298958;

  public static final int topPanel = 2131298960;

  public static final int top_to_bottom = 2131298964;

  public static final int touch_outside = 2131298965;

  public static final int transition_current_scene = 2131298968;

  public static final int transition_layout_save = 2131298969;

  public static final int transition_position = 2131298970;

  public static final int transition_scene_layoutid_cache = 2131298971;

  public static final int transition_transform = 2131298972;

  public static final int triangle = 2131298973;

  public static final int tv_app_name = 2131299014;

  public static final int tv_app_traffic = 2131299017;

  public static final int tv_connect_count = 2131299055;

  public static final int tv_connect_scan_result = 2131299056;

  public static final int tv_content = 2131299060;

  public static final int tv_content_normal = 2131299062;

  public static final int tv_detect_progress = 2131299079;

  public static final int tv_detect_tips = 2131299080;

  /**
   * tv_download_speed at 2131299086 sits one below tv_download_speed_title at 2131299087.
   * tv_latency, tv_package_loss and tv_upload_speed do the same with their _title partners,
   * because each base name is a prefix of the longer one.
   */
  public static final int tv_download_speed = 2131299086;

  public static final int tv_download_speed_title = 2131299087;

  public static final int tv_enhance_result = 2131299091;

  public static final int tv_enhance_result_title = 2131299092;

  public static final int tv_go_to_network = 2131299127;

  public static final int tv_latency = 2131299155;

  public static final int tv_latency_title = 2131299156;

  public static final int tv_month_title = 2131299170;

  public static final int tv_month_total = 2131299171;

  public static final int tv_net_speed_test_prompt = 2131299173;

  public static final int tv_netspeed_result = 2131299175;

  public static final int tv_network_bandwidth = 2131299176;

  public static final int tv_network_beyond_users = 2131299177;

  public static final int tv_network_speed_title = 2131299180;

  public static final int tv_network_type = 2131299181;

  public static final int tv_nodata_tips = 2131299185;

  public static final int tv_package_loss = 2131299199;

  public static final int tv_package_loss_title = 2131299200;

  public static final int tv_percent = 2131299210;

  public static final int tv_permission_manager = 2131299214;

  public static final int tv_permission_tips = 2131299216;

  public static final int tv_progress = 2131299225;

  public static final int tv_prompt = 2131299226;

  public static final int tv_reference_only_prompt = 2131299231;

  public static final int tv_security_content = 2131299247;

  public static final int tv_security_scan_desc = 2131299248;

  public static final int tv_security_scan_title = 2131299249;

  public static final int tv_security_title = 2131299250;

  /**
   * tv_speed_eval_for_ game, news, red_envelope and video run from 2131299262 to 2131299265, and
   * the matching tv_speed_tip_for_ fields run from 2131299266 to 2131299269. So tip equals eval
   * plus 4 for the same suffix, for example 2131299262 and 2131299266 for game; this holds only
   * for the values shown.
   */
  public static final int tv_speed_eval_for_game = 2131299262;

  public static final int tv_speed_eval_for_news = 2131299263;

  public static final int tv_speed_eval_for_red_envelope = 2131299264;

  public static final int tv_speed_eval_for_video = 2131299265;

  public static final int tv_speed_tip_for_game = 2131299266;

  public static final int tv_speed_tip_for_news = 2131299267;

  public static final int tv_speed_tip_for_red_envelope = 2131299268;

  public static final int tv_speed_tip_for_video = 2131299269;

  public static final int tv_split = 2131299277;

  public static final int tv_sub_title = 2131299285;

  public static final int tv_title = 2131299317;

  public static final int tv_title_name = 2131299326;

  public static final int tv_title_normal = 2131299327;

  public static final int tv_today_title = 2131299331;

  public static final int tv_today_total = 2131299332;

  public static final int tv_top = 2131299334;

  public static final int tv_upload_speed = 2131299337;

  public static final int tv_upload_speed_title = 2131299338;

  public static final int tv_wifi_bottom = 2131299354;

  public static final int tv_wifi_security_bottom = 2131299357;

  public static final int tv_wifi_ssid = 2131299358;

  /**
   * ul_speed_line_chart at 2131299363 and dl_speed_line_chart at 2131296895 are 2468 apart, purely
   * because of their first letters. Their position in the list says nothing about how they relate.
   */
  public static final int ul_speed_line_chart = 2131299363;

  public static final int uma_key_bitmap = 2131299364;

  public static final int uma_task_id_for_loading_image = 2131299365;

  /**
   * unchecked at 2131299366 lies far from checked at 2131296670. Two states that read as opposites
   * still have unrelated values here.
   */
  public static final int unchecked = 2131299366;

  public static final int uniform = 2131299367;

  public static final int unlabeled = 2131299377;

  public static final int up = 2131299378;

  public static final int vertical_only = 2131299418;

  public static final int view_bg_bg_speed_info = 2131299423;

  public static final int view_bg_network_type = 2131299424;

  public static final int view_offset_helper = 2131299434;

  public static final int view_placeholder_img = 2131299436;

  public static final int view_transition = 2131299446;

  public static final int view_tree_lifecycle_owner = 2131299447;

  public static final int view_tree_saved_state_registry_owner = 2131299448;

  public static final int view_tree_view_model_store_owner = 2131299449;

  public static final int visible = 2131299452;

  public static final int visible_removing_fragment_view_tag = 2131299453;

  public static final int webview = 2131299462;

  public static final int west = 2131299464;

  /**
   * The nine wifi_ fields are contiguous from 2131299468 to 2131299476, with the connect_scan,
   * detail, item_banner and security names ordered by spelling.
   */
  public static final int wifi_connect_scan_back = 2131299468;

  public static final int wifi_connect_scan_title = 2131299469;

  public static final int wifi_detail_loading = 2131299470;

  public static final int wifi_detail_title = 2131299471;

  public static final int wifi_item_banner_container = 2131299472;

  public static final int wifi_security_item = 2131299473;

  public static final int wifi_security_loading = 2131299474;

  public static final int wifi_security_status = 2131299475;

  public static final int wifi_security_title = 2131299476;

  public static final int withinBounds = 2131299478;

  public static final int wrap = 2131299479;

  /**
   * wrap, wrap_content and wrap_content_constrained rise one apart, 2131299479 to 2131299481. Each
   * is a prefix-extended form of the one before, so they stay together.
   */
  public static final int wrap_content = 2131299480;

  public static final int wrap_content_constrained = 2131299481;

  public static final int x_left = 2131299485;

  public static final int x_right = 2131299486;

  /**
   * zero_corner_chip holds the last and largest value, 2131299489. With BOTTOM_END at 2131296257,
   * the list spans 3233 values but declares only 653, so a range check between those two ends
   * admits many numbers that no field here holds.
   */
  public static final int zero_corner_chip = 2131299489;

}
