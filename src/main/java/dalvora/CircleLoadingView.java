/*
 * Draws five dot bitmaps placed around a circle and animates them in two phases: the dots fade in
 * one after another, then all of them move together to the circle's centre while fading out and
 * shrinking, after which the listener is told. Layout and animator setup wait for the first
 * onDraw, because they need the view width. startAnimations may be called before that, and onDraw
 * then starts the sequence itself. The start goes through a Handler message delayed 300 ms, which
 * stopAnimations removes. Per-dot state lives in parallel arrays indexed by dot, all sized from
 * dotBitmaps.length.
 */
package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import ralritro.ConfigStore3;
import ralritro.DensityUtil;

public class CircleLoadingView extends View{
    public final Context  context;
    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        dotBitmaps=new Bitmap[5];
        setBackgroundColor(context.getResources().getColor(R.color.item_bg));
        // A stored value of 1, which is also the default, gives 300 ms per dot fade-in; any other
        // value gives 200 ms. animDuration is read only when layoutDots builds the animators at
        // the first draw.
        if (ConfigStore3.getInt("common_result_priority.prop", "result_anim_time_islong", 1)==1){
            animDuration=300;
        }else{
            animDuration=200;
        }
        initArrays();
    }
    public OnAnimationFinishListener listener;
    public float radius;
    public int viewWidth;
    public int originY;

    public final Bitmap[] dotBitmaps;
    public float[] xPositions;
    public float[] yPositions;
    public float[] scales;
    public long animDuration=200;
    public boolean initialized;
    public boolean animating;
    /**
     * Message 101 starts every built fade-in at once. Their staggered start delays make the dots
     * appear one by one. Null entries are skipped, so a message that arrives before the first draw
     * does nothing.
     */
    public final Handler animationHandler= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 101) {
                for (int i = 0; i < dotBitmaps.length; i++) {
                    if (fadeInAnimators[i]!=null) {
                        fadeInAnimators[i].start();
                    }
                }
            }
        }
    };
    public AnimatorSet[] dotAnimatorSets;
    public ValueAnimator[] fadeInAnimators;
    public ValueAnimator[] xAnimators;
    public ValueAnimator[] yAnimators;
    public ValueAnimator[] fadeOutAnimators;
    public ValueAnimator[] scaleAnimators;

    public ValueAnimator.AnimatorUpdateListener[] xListeners;
    public ValueAnimator.AnimatorUpdateListener[] yListeners;
    public ValueAnimator.AnimatorUpdateListener[] alphaListeners;
    public ValueAnimator.AnimatorUpdateListener[] scaleListeners;
    public Matrix[] matrices;
    public Paint[] paints;
    /**
     * Fade-in slots for all dots plus the 1000 ms move phase: with 5 dots at 300 ms this is
     * 5*300+1000 = 2500 ms. The 300 ms handler delay is not included.
     */
    public long getAnimTime() {
        return animDuration*dotBitmaps.length+1000;
    }


    public interface OnAnimationFinishListener {
        void onAnimationFinished();
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs once, on the first draw, because the width is known only here. A later resize does
        // not lay the dots out again.
        if (!initialized){
            initialized=true;
            viewWidth = getWidth();
            // Positions use radius/2 as the circle's radius, so this dimension acts as the
            // circle's diameter.
            radius=getResources().getDimension(R.dimen.dalvora_anim_medium_circle_bg_size);
            layoutDots();
            // Covers startAnimations called before the first draw, when the fade-in animators did
            // not exist yet. This sends the start message again.
            if (animating){
                startAnimations();
            }
        }
        // Dots are drawn only while animating is set. Otherwise the view shows just its background
        // colour.
        if (animating){
            drawDots(canvas);
        }
    }
    public void setiListener(OnAnimationFinishListener listener) {
        this.listener = listener;
    }
    // 初始化数组方法
    public final void initArrays() {
        // Must run before layoutDots, which fills these arrays by dot index.
        matrices = new Matrix[dotBitmaps.length];
        fadeInAnimators = new ValueAnimator[dotBitmaps.length];
        alphaListeners = new ValueAnimator.AnimatorUpdateListener[dotBitmaps.length];
        paints = new Paint[dotBitmaps.length];

        dotAnimatorSets=new AnimatorSet[dotBitmaps.length];
        xPositions = new float[dotBitmaps.length];
        yPositions = new float[dotBitmaps.length];
        xAnimators = new ValueAnimator[dotBitmaps.length];
        xListeners = new ValueAnimator.AnimatorUpdateListener[dotBitmaps.length];
        yAnimators = new ValueAnimator[dotBitmaps.length];
        yListeners = new ValueAnimator.AnimatorUpdateListener[dotBitmaps.length];
        fadeOutAnimators = new ValueAnimator[dotBitmaps.length];
        scales=new float[dotBitmaps.length];
        scaleListeners = new ValueAnimator.AnimatorUpdateListener[dotBitmaps.length];
        scaleAnimators = new ValueAnimator[dotBitmaps.length];
    }
    /**
     * Dot i sits at angle (360/5)*i, that is 0, 72, 144, 216 and 288 degrees, on a circle centred
     * at (viewWidth/2, originY+radius/2). Because y grows downward, angles increase clockwise on
     * screen.
     */
    public final void layoutDots() {
        originY = 0;
        for (int i = 0; i < dotBitmaps.length; i++) {
            loadDotBitmap(i);
            scales[i] = 1f;
            // Integer division: 360/5 gives 72 before it is widened to float.
            float angle = 360 / dotBitmaps.length * i;
            // 计算每个点的初始位置
            if (angle > 90 && angle <= 180) {
                // The bitmap's top-left corner is shifted by a fraction of its width depending on
                // the angle: at 144° it moves left by 0.8 widths, at 216° left by 1.2, at 288°
                // right by 0.8, and at 0° and 72° it is not shifted. At 0°, x = viewWidth/2 +
                // radius/2 and y = originY + radius/2.
                xPositions[i] = viewWidth / 2 + (float) (radius / 2 * Math.cos(Math.PI * angle / 180)) - (float) dotBitmaps[i].getWidth()*0.8f;
                yPositions[i] = originY + radius / 2 + (float) (radius / 2 * Math.sin(Math.PI * angle / 180));
            } else if (angle > 180 && angle <= 270) {
                xPositions[i] = viewWidth / 2 + (float) (radius / 2 * Math.cos(Math.PI * angle / 180)) - (float) dotBitmaps[i].getWidth()*1.2f;
                yPositions[i] = originY + radius / 2 + (float) (radius / 2 * Math.sin(Math.PI * angle / 180));
            } else if (angle > 270 && angle <= 360) {
                xPositions[i] = viewWidth / 2 + (float) (radius / 2 * Math.cos(Math.PI * angle / 180)) + (float) dotBitmaps[i].getWidth()*0.8f;
                yPositions[i] = originY + radius / 2 + (float) (radius / 2 * Math.sin(Math.PI * angle / 180));
            } else {
                xPositions[i] = viewWidth / 2 + (float) (radius / 2 * Math.cos(Math.PI * angle / 180));
                yPositions[i] = originY + radius / 2 + (float) (radius / 2 * Math.sin(Math.PI * angle / 180));
            }

            // 初始化画笔
            paints[i] = new Paint();
            // Each dot starts fully transparent until its fade-in raises the alpha.
            paints[i].setAlpha(0);

            // 初始化矩阵
            matrices[i] = new Matrix();

            // 初始化渐入动画
            final int index=i;
            alphaListeners[i]=new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The fade-in and the fade-out of the same dot share this listener, so both
                    // drive that dot's paint.
                    int alpha = (int) animation.getAnimatedValue();
                    paints[index].setAlpha(alpha);
                    invalidate();
                }
            };
            fadeInAnimators[i]=ValueAnimator.ofInt(0, 255);
            // Only the last dot's fade-in, when it ends, starts the move sets of all dots. With
            // 300 ms per dot that happens about 4*300+300 = 1500 ms after the start message.
            if (i==dotBitmaps.length-1){
                fadeInAnimators[i].addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        for (int j = 0; j < dotBitmaps.length; j++) {
                            dotAnimatorSets[j].start();
                        }
                    }
                });
            }
            fadeInAnimators[i].addUpdateListener(alphaListeners[i]);
            fadeInAnimators[i].setDuration(animDuration);
            // Staggers the fade-ins: at 300 ms, dot 0 starts at 0, dot 1 at 300 and dot 4 at 1200
            // ms.
            fadeInAnimators[i].setStartDelay(animDuration*i);

            //X位置移动动画
            final int dotIndex=i;
            xListeners[i]=new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                    // Stores x without invalidating; the y and scale listeners of the same set
                    // trigger the redraw.
                    float xPoint = (float) valueAnimator.getAnimatedValue();
                    xPositions[dotIndex] = xPoint;
                }
            };
            // The start value is read now, at layout, so each dot moves from its placed x to
            // viewWidth/2. That target is the bitmap's top-left corner, not its middle.
            xAnimators[i] = ValueAnimator.ofFloat(xPositions[i], viewWidth / 2);
            xAnimators[i].addUpdateListener(xListeners[i]);
            xAnimators[i].setDuration(1000);
            //Y位置移动动画
            yListeners[i]=new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                    float yValue = (float) valueAnimator.getAnimatedValue();
                    yPositions[dotIndex] = yValue;
                    invalidate();
                }
            };
            // Moves each dot's y to the circle's centre line, originY+radius/2.
            yAnimators[i] = ValueAnimator.ofFloat(yPositions[i], originY+radius/2);
            yAnimators[i].addUpdateListener(yListeners[i]);
            yAnimators[i].setDuration(1000);

            //渐消动画
            fadeOutAnimators[i] = ValueAnimator.ofInt(255, 0);
            fadeOutAnimators[i].addUpdateListener(alphaListeners[i]);
            fadeOutAnimators[i].setDuration(1000);
            //变小动画
            scaleListeners[i]=new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                    float scale = (float) valueAnimator.getAnimatedValue();
                    scales[dotIndex]=scale;
                    invalidate();
                }
            };
            scaleAnimators[i] = ValueAnimator.ofFloat(1f, 0f);
            scaleAnimators[i].addUpdateListener(scaleListeners[i]);
            scaleAnimators[i].setDuration(1000);

            //组合动画
            dotAnimatorSets[i]= new AnimatorSet();
            // Sets a 1000 ms duration on every child, so the move, fade-out and shrink all finish
            // together.
            dotAnimatorSets[i].setDuration(1000);
            dotAnimatorSets[i].playTogether(xAnimators[i],yAnimators[i],fadeOutAnimators[i],scaleAnimators[i]);
            // All sets start together and last equally long, so the end of the last dot's set
            // marks the end of the whole sequence.
            if (i==dotBitmaps.length-1){
                dotAnimatorSets[i].addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        if (listener!=null){
                            listener.onAnimationFinished();
                        }
                    }
                });
            }

        }
    }
    public  void stopAnimations() {
        // Clearing the flag stops onDraw from drawing the dots. The cancels act only on animators
        // that are currently running.
        animating=false;
        for (int i = 0; i < dotBitmaps.length; i++) {
            if (fadeInAnimators[i]!=null&&fadeInAnimators[i].isRunning()) {
                fadeInAnimators[i].cancel();
            }
            if (xAnimators[i]!=null&&xAnimators[i].isRunning()) {
                xAnimators[i].cancel();
            }
            if (yAnimators[i]!=null&&yAnimators[i].isRunning()) {
                yAnimators[i].cancel();
            }
            if (fadeOutAnimators[i]!=null&&fadeOutAnimators[i].isRunning()) {
                fadeOutAnimators[i].cancel();
            }
            if (scaleAnimators[i]!=null&&scaleAnimators[i].isRunning()) {
                scaleAnimators[i].cancel();
            }
            if (animationHandler!=null){
                // Drops a start message that is still pending, so a stop within the 300 ms delay
                // prevents the fade-ins from starting.
                animationHandler.removeCallbacksAndMessages(null);
            }
        }
    }
    public void startAnimations() {
        animating=true;
        // Removing an earlier pending message means repeated calls restart the 300 ms wait instead
        // of queuing several starts.
        animationHandler.removeMessages(101);
        animationHandler.sendEmptyMessageDelayed(101, 300);
    }
    public final void loadDotBitmap(int index) {
        // Each dot is decoded and scaled only once. The sizes are 48, 52, 48, 44 and 52 dp for
        // indices 0 to 4.
        if (dotBitmaps[index] == null) {
            switch (index) {
                case 0:
                    dotBitmaps[index] = scaleBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.scan_animation_piont_1), DensityUtil.dpToPx(context, 48f), DensityUtil.dpToPx(context, 48f));
                    break;
                case 1:
                    dotBitmaps[index] = scaleBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.scan_animation_piont_4), DensityUtil.dpToPx(context, 52f), DensityUtil.dpToPx(context, 52f));
                    break;
                case 2:
                    dotBitmaps[index] = scaleBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.scan_animation_piont_2), DensityUtil.dpToPx(context, 48f), DensityUtil.dpToPx(context, 48f));
                    break;
                case 3:
                    dotBitmaps[index] = scaleBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.scan_animation_piont_3), DensityUtil.dpToPx(context, 44f), DensityUtil.dpToPx(context, 44f));
                    break;
                case 4:
                    dotBitmaps[index] = scaleBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.scan_animation_piont_5), DensityUtil.dpToPx(context, 52f), DensityUtil.dpToPx(context, 52f));
                    break;
            }
        }
    }
    public final void drawDots(Canvas canvas) {
        for (int i = 0; i < dotBitmaps.length; i++) {
            // Translating and then scaling about the circle centre pulls each dot toward that
            // centre as its scale falls. With centre x c and scale 0.5, a dot at x is drawn at
            // c+(x-c)*0.5.
            matrices[i].reset();
            matrices[i].postTranslate(xPositions[i], yPositions[i]);
            matrices[i].postScale(scales[i], scales[i], viewWidth / 2, originY + radius / 2);
            canvas.drawBitmap(dotBitmaps[i], matrices[i], paints[i]);
        }
    }
    //缩放位图
    public final Bitmap scaleBitmap(Bitmap bitmap, double w, double h) {
        float bitmapWithF = bitmap.getWidth();
        float bitmapHeightF = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The scale factors map the source size to w by h; e.g. a 96 px source with w = 144 gives
        // 1.5. The filtered copy is then about w by h pixels.
        matrix.postScale((float) w / bitmapWithF, (float) h / bitmapHeightF);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) bitmapWithF, (int) bitmapHeightF, matrix, true);
    }
}
