package dalvora;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.miletix.guard.R;

public class IndicatorView extends View {

    public final void initPaint(Context context) {
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public int selectedColor = -1;
    public int unselectedColor = 0x88ffffff;
    public final Paint paint = new Paint();
    public int count = 1;
    public int currentIndex = 0;
    public int spacing;
    public int dotRadius;
    public int centerX;
    public int centerY;
    public int[] dotXs;

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取视图中心坐标（用于居中显示）
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // 计算每个点的X坐标（居中分布） 当没计算过
        if (dotXs == null) {
            calculateDotPositions();
        }
        if (dotXs == null) {
            return;
        }
        for (int i = 0; i < dotXs.length; i++) {
            // 选中的点用选中色，未选中的用未选中色
            paint.setColor(i == currentIndex ? selectedColor : unselectedColor);
            // 绘制圆点
            canvas.drawCircle(dotXs[i], centerY, dotRadius, paint);
        }

    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView, defStyleAttr, 0);
            count = ta.getInt(R.styleable.IndicatorView_dotCount, 1);
            currentIndex = ta.getInt(R.styleable.IndicatorView_currentIndex, 0);
            selectedColor = ta.getColor(R.styleable.IndicatorView_selectedDotColor, -1);
            unselectedColor = ta.getColor(R.styleable.IndicatorView_unselectedDotColor, 0x88ffffff);
            spacing = ta.getDimensionPixelOffset(R.styleable.IndicatorView_dotSpacing, 10);
            dotRadius = ta.getDimensionPixelOffset(R.styleable.IndicatorView_dotRadius, spacing / 2);
            ta.recycle();// 回收TypedArray，释放资源（必须调用）
        }
        // 初始化画笔：抗锯齿、填充样式、默认颜色
        initPaint(context);
    }


    public void setCount(int count) {
        this.count = count;
        dotXs = null; // 重置位置（强制重新计算）
        invalidate(); // 触发重绘
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
        dotXs = null;
        invalidate();
    }

    public final void calculateDotPositions() {
        // 计算所有圆点的X坐标（偶数个点也能对称居中）
        if (count > 0) {
            dotXs = new int[count];
            int half = count / 2; // 中间索引
            if (count % 2 == 1) {
                // 奇数个点：中心点为第half个
                dotXs[half] = centerX;
                for (int i = 1; i <= half; i++) {
                    dotXs[half + i] = centerX + i * (dotRadius * 2 + spacing);
                    dotXs[half - i] = centerX - i * (dotRadius * 2 + spacing);
                }
            } else {
                dotXs[half] = centerX + spacing / 2 + dotRadius;
                dotXs[half - 1] = centerX - (spacing / 2 + dotRadius);
                for (int i = 1; i < half; i++) {
                    dotXs[half + i] = dotXs[half] + i * (dotRadius * 2 + spacing);
                    dotXs[half - 1 - i] = dotXs[half - 1] - i * (dotRadius * 2 + spacing);
                }
            }
        } else {
            dotXs = null;
        }
    }
}
