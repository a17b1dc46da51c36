package dalvora;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.IntRange;

import com.miletix.guard.StringFog;

import ralritro.ObjectUtils;
import ralritro.RangeUtil;
import ralritro.SdkInitializer;

public final class CircleProgressView2 extends View {
  public float progress;

  public ProgressStyle style;

  public AnimatorSet animatorSet;

  public final Paint paint = new Paint(1);

  public CircleProgressView2(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public final ValueAnimator createAnimator(float from, float to, long duration, boolean isLargeToSmall) {
    // 创建 ValueAnimator
    ValueAnimator anim = ValueAnimator.ofFloat(from, to).setDuration(duration);

    // 设置插值器，根据不同阶段使用不同的缓动
    anim.setInterpolator(isLargeToSmall ?
            new AccelerateInterpolator(1.3f) :  // 增速过程使用加速插值
            new DecelerateInterpolator(1.3f));  // 减速过程使用减速插值


    // 设置动画更新监听
    anim.addUpdateListener(animation -> onAnimationUpdate(this,animation));

    return anim;
  }


  public final void startProgressAnimation() {
    ProgressStyle progressStyle = this.style;
    if (progressStyle != null && (progressStyle == null || progressStyle.isShowTrack())) {
      ProgressStyle style = this.style;
      ObjectUtils.checkNotNull(style);
      // 取消现有 ValueAnimator 动画
      cancelAnimator(animatorSet);

      // 初始化进度为0
      progress = 0f;
      invalidate();  // 刷新视图

      // 计算不同的最大进度值
      float maxPercent = RangeUtil.coerceAtMost(RangeUtil.coerceAtLeast(style.getMaxPercent() / 100f, 0f), 100f); // 百分比除以 100，并限制在 0 到 100 之间
      float firstSlowReduceProgress = maxPercent * 0.80f;  // 第一次慢一点减速到80%
      float firstSpeedUpProgress = maxPercent * 1.0f;  // 回到最大进度
      float secondSlowReduceProgress = maxPercent * 0.92f;  // 第二次慢一点减速到92%
      float secondSpeedUpProgress = maxPercent * 1.0f;  // 第二次加速到最大进度
      float thirdSlowReduceProgress = maxPercent * 0.965f;  // 第三次慢一点减速到96.5%
      float thirdSpeedUpProgress = maxPercent * 1.0f;  // 第三次加速到最大进度

      // 首段增长的持续时间 600ms
      long uniformSpeedDuration = 600L;

      // 第一次：加速增长到最大进度（600ms）
      ValueAnimator anim0 = createAnimator(0f, maxPercent, uniformSpeedDuration, true);
      // 第一次减速到 80% （200ms）
      ValueAnimator anim1 = createAnimator(maxPercent, firstSlowReduceProgress, 200L, false);
      // 第一次加速到最大进度 （150ms）
      ValueAnimator anim2 = createAnimator(firstSlowReduceProgress, firstSpeedUpProgress, 150L, true);

      // 第二次减速到 92% （100ms）
      ValueAnimator anim3 = createAnimator(firstSpeedUpProgress, secondSlowReduceProgress, 100L, false);
      // 第二次加速到最大进度 （80ms）
      ValueAnimator anim4 = createAnimator(secondSlowReduceProgress, secondSpeedUpProgress, 80L, true);

      // 第三次减速到 96.5% （60ms）
      ValueAnimator anim5 = createAnimator(secondSpeedUpProgress, thirdSlowReduceProgress, 60L, false);
      // 第三次加速到最大进度 （45ms）
      ValueAnimator anim6 = createAnimator(thirdSlowReduceProgress, thirdSpeedUpProgress, 45L, true);

      // 创建 AnimatorSet 来管理多个动画
      animatorSet = new AnimatorSet();
      if (animatorSet != null) {
        animatorSet.playSequentially(anim0, anim1, anim2, anim3, anim4, anim5, anim6);  // 顺序播放所有动画
      }
      // 设置延迟的开始时间（启动延迟）
      if (animatorSet != null) {
        animatorSet.setStartDelay(style.getStartDelay());  // 使用ProgressStyle中的startDelay作为延迟
      }

      // 启动动画
      if (animatorSet != null) {
        animatorSet.start();
      }
    } else {
      resetProgress();  // 不播放动画时直接显示最终进度
    }
  }




  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.resetProgress();
  }

  public void onDraw(Canvas canvas) {
    StringFog.brteqbvgw("");
    ProgressStyle localProgressStyle = this.style;
    if (localProgressStyle == null) {
      return;
    }
    this.paint.setStyle(Paint.Style.STROKE);
    this.paint.setStrokeWidth(localProgressStyle.getStrokeWidth());
    boolean bool = localProgressStyle.isSquare();
    if (!bool) {
      this.paint.setStrokeCap(Paint.Cap.ROUND);
    } else {
      this.paint.setStrokeCap(Paint.Cap.SQUARE);
    }
    float f1 = getWidth() / 2.0F;
    float f2 = getHeight() / 2.0F;
    float f3 = this.paint.getStrokeWidth() / 2.0F + 1.0F;
    float f4 = RangeUtil.coerceAtMost(f1, f2);
    canvas.translate(f1, f2);
    if (!localProgressStyle.isSquare()) {
      this.paint.setColor(localProgressStyle.getTrackColor());
      float f5 = f4 - f3;
      canvas.drawCircle(0.0F, 0.0F, f5, this.paint);
    }
    this.paint.setColor(localProgressStyle.getProgressColor());
    if (localProgressStyle.isSquare()) {
      float f5 = -f4 + f3 - 1.0F;
      float f6 = f4 - f3 + 2.0F;
      canvas.drawArc(f5, f5, f6, f6, -90.0F, this.progress * -360.0F, false, this.paint);
    } else {
      float f5 = -f4 + f3;
      float f6 = f4 - f3;
      canvas.drawArc(f5, f5, f6, f6, -90.0F, this.progress * -360.0F, false, this.paint);
    }
  }

  public final void setPercentShow( ProgressStyle progressStyle) {
    StringFog.brteqbvgw("");
    this.style = progressStyle;
    this.startProgressAnimation();
  }


  public final void resetProgress() {
    // 取消现有动画，确保重置时不会有多余的动画在执行
    this.cancelAnimator(animatorSet);

    // 将进度重置为0
    this.progress = 0.0F;

    // 刷新View的显示
    this.invalidate();

    // 检查样式（style）是否为空
    ProgressStyle style = this.style;
    if (style == null) {
      return;  // 如果样式为空，则直接返回，不进行其他操作
    }

    // 计算并设置最大进度
    // 1. 使用 style.getMaxPercent() 获取最大进度的百分比
    // 2. 除以 100 将其转换为小数
    // 3. 使用 coerceAtLeast 方法确保进度值不会低于 0
    // 4. 使用 coerceAtMost 方法确保进度值不会超过 100
    this.progress = RangeUtil.coerceAtMost(
            RangeUtil.coerceAtLeast(style.getMaxPercent() / 100f, 0f), // 下限为 0
            100f // 上限为 100
    );

    // 刷新 View 以更新进度显示
    this.invalidate();
  }


  public final void cancelAnimator(Animator valueAnimator) {
    // 如果传入的动画为 null，直接返回
    if (valueAnimator == null) {
      return;
    }

    // 移除所有监听器，防止接下来的回调函数被触发
    valueAnimator.removeAllListeners();

    // 如果传入的是 ValueAnimator，则移除所有的更新监听器
    if (valueAnimator instanceof ValueAnimator) {
      ((ValueAnimator) valueAnimator).removeAllUpdateListeners();
    }

    // 取消动画
    valueAnimator.cancel();
  }


  public static final class ProgressStyle {
    // 表示进度条的方形样式，默认为false
    public boolean square;
    // 表示动画延迟时间，默认为0，单位是毫秒（ms）
    public long startDelay;
    // 表示进度条的最大进度百分比，默认值为100，要求值范围在0到100之间
    @IntRange(from = 0, to = 100L)
    public int maxPercent;
    // 是否播放进度动画，默认为true
    public boolean showTrack;
    // 表示进度条的宽度（描边的宽度），通过dp转换为px，默认值为12dp
    public float strokeWidth;

    // 表示进度条轨迹的颜色
    public int trackColor;
    // 表示进度条的颜色
    public int progressColor;

    // 设置动画延迟时间
    public final void setStartDelay(long startDelay) {
      this.startDelay = startDelay;
    }

    // 设置最大进度百分比
    public final void setMaxPercent(int maxPercent) {
      this.maxPercent = maxPercent;
    }

    // 返回动画延迟时间
    public final long getStartDelay() {
      return this.startDelay;
    }

    // 返回最大进度百分比
    public final int getMaxPercent() {
      return this.maxPercent;
    }

    // 是否播放进度动画
    public final boolean isShowTrack() {
      return this.showTrack;
    }

    // 返回进度条的宽度（描边宽度）
    public final float getStrokeWidth() {
      return this.strokeWidth;
    }

    // 返回进度条的方形样式设置
    public final boolean isSquare() {
      return this.square;
    }

    // 返回进度条的颜色
    public final int getProgressColor() {
      return this.progressColor;
    }

    // 返回进度条轨迹的颜色
    public final int getTrackColor() {
      return this.trackColor;
    }

    // 将dp值转换为px值
    public final int dpToPx( int dp) {
      // 获取应用上下文的显示度量（DisplayMetrics），用于转换dp到px
      DisplayMetrics displayMetrics = SdkInitializer.appContext.getResources().getDisplayMetrics();
      // 计算并返回转换后的像素值
      return (int) (dp * displayMetrics.density + 0.5f);
    }

    // 构造函数，初始化默认值
    public ProgressStyle() {
      this.maxPercent = 100;  // 默认最大进度为100%

      this.showTrack = true;  // 默认播放动画
      this.strokeWidth = this.dpToPx(12);  // 默认描边宽度为12dp转换为px

      // 设置默认的轨迹颜色
      this.trackColor = Color.parseColor(StringFog.brteqbvgw(""));
      // 设置默认的进度条颜色
      this.progressColor = Color.parseColor(StringFog.brteqbvgw(""));
    }
  }
  public static final void onAnimationUpdate(CircleProgressView2 this$0, ValueAnimator anim) {
    StringFog.brteqbvgw("");
    Object animatedValue = anim.getAnimatedValue();
    if (animatedValue == null) {
      throw new NullPointerException(StringFog.brteqbvgw(""));
    }
    this$0.progress = (Float) animatedValue;
    this$0.invalidate();
  }
}
