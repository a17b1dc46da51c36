package ralritro;

import com.miletix.guard.R;

/** Styleable attribute sets and indices of the custom views (progress ring, speed chart, effect button, animated layout, arrow). */
public final class Styleables {
    public static final int[] AnimItemLayout = R.styleable.AnimItemLayout;
    public static final int AnimItemLayout_animCount = R.styleable.AnimItemLayout_animCount;
    public static final int AnimItemLayout_anim_alpha = R.styleable.AnimItemLayout_anim_alpha;
    public static final int AnimItemLayout_duration = R.styleable.AnimItemLayout_duration;
    public static final int AnimItemLayout_interpolator = R.styleable.AnimItemLayout_interpolator;
    public static final int AnimItemLayout_pivotX = R.styleable.AnimItemLayout_pivotX;
    public static final int AnimItemLayout_pivotY = R.styleable.AnimItemLayout_pivotY;
    public static final int AnimItemLayout_rotation = R.styleable.AnimItemLayout_rotation;
    public static final int AnimItemLayout_scaleX = R.styleable.AnimItemLayout_scaleX;
    public static final int AnimItemLayout_scaleY = R.styleable.AnimItemLayout_scaleY;
    public static final int AnimItemLayout_translationX = R.styleable.AnimItemLayout_translationX;
    public static final int AnimItemLayout_translationY = R.styleable.AnimItemLayout_translationY;
    public static final int[] AnimationEffectButton = R.styleable.AnimationEffectButton;
    public static final int AnimationEffectButton_hulk_EffectButtonAnimationDuration = R.styleable.AnimationEffectButton_hulk_EffectButtonAnimationDuration;
    public static final int AnimationEffectButton_hulk_EffectButtonBreathDrawableColor = R.styleable.AnimationEffectButton_hulk_EffectButtonBreathDrawableColor;
    public static final int AnimationEffectButton_hulk_EffectButtonBreathDrawableRadius = R.styleable.AnimationEffectButton_hulk_EffectButtonBreathDrawableRadius;
    public static final int AnimationEffectButton_hulk_EffectButtonBreathDrawableScaleXMultiple = R.styleable.AnimationEffectButton_hulk_EffectButtonBreathDrawableScaleXMultiple;
    public static final int AnimationEffectButton_hulk_EffectButtonBreathDrawableScaleYMultiple = R.styleable.AnimationEffectButton_hulk_EffectButtonBreathDrawableScaleYMultiple;
    public static final int AnimationEffectButton_hulk_EffectButtonEffectAutoRunning = R.styleable.AnimationEffectButton_hulk_EffectButtonEffectAutoRunning;
    public static final int AnimationEffectButton_hulk_EffectButtonRippleColor = R.styleable.AnimationEffectButton_hulk_EffectButtonRippleColor;
    public static final int[] NetSpeedLineChartV2 = R.styleable.NetSpeedLineChartV2;
    public static final int NetSpeedLineChartV2_bg_line_color = R.styleable.NetSpeedLineChartV2_bg_line_color;
    public static final int NetSpeedLineChartV2_line_color = R.styleable.NetSpeedLineChartV2_line_color;
    public static final int NetSpeedLineChartV2_line_horizontal_color = R.styleable.NetSpeedLineChartV2_line_horizontal_color;
    public static final int NetSpeedLineChartV2_shadow_end_color = R.styleable.NetSpeedLineChartV2_shadow_end_color;
    public static final int NetSpeedLineChartV2_shadow_start_color = R.styleable.NetSpeedLineChartV2_shadow_start_color;
    public static final int NetSpeedLineChartV2_show_focus_drawable = R.styleable.NetSpeedLineChartV2_show_focus_drawable;
    public static final int NetSpeedLineChartV2_show_horizontal_bg_line = R.styleable.NetSpeedLineChartV2_show_horizontal_bg_line;
    public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;
    public static final int RoundProgressBar_applockAngle = R.styleable.RoundProgressBar_applockAngle;
    public static final int RoundProgressBar_applockRoundColor = R.styleable.RoundProgressBar_applockRoundColor;
    public static final int RoundProgressBar_applockRoundMax = R.styleable.RoundProgressBar_applockRoundMax;
    public static final int RoundProgressBar_applockRoundProgressColor = R.styleable.RoundProgressBar_applockRoundProgressColor;
    public static final int RoundProgressBar_applockRoundStyle = R.styleable.RoundProgressBar_applockRoundStyle;
    public static final int RoundProgressBar_applockRoundTextColor = R.styleable.RoundProgressBar_applockRoundTextColor;
    public static final int RoundProgressBar_applockRoundTextSize = R.styleable.RoundProgressBar_applockRoundTextSize;
    public static final int RoundProgressBar_applockRoundTextVisible = R.styleable.RoundProgressBar_applockRoundTextVisible;
    public static final int RoundProgressBar_applockRoundWidth = R.styleable.RoundProgressBar_applockRoundWidth;
    public static final int[] ArrowView = R.styleable.ArrowView;

    private Styleables() {
    }
}
