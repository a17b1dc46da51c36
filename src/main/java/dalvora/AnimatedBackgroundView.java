package dalvora;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ralritro.DensityUtil;

public class AnimatedBackgroundView extends RelativeLayout {

    public Paint linePaint;    // 轨迹画笔 线
    public Paint circlePaint;  // 轨迹画笔 圆

    public static final int lineColor = Color.parseColor(StringFog.brteqbvgw(""));
    public static final int circleColor = Color.parseColor(StringFog.brteqbvgw(""));


    // 所有线段共用的绘制路径
    public Path linePath;
    public boolean canAnim;
    public int width;
    public int height;
    public Random random;
    public int unitSize;

    public AnimatedBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {

        setBackgroundColor(getResources().getColor(R.color.color_030317_100));

        unitSize = DensityUtil.dp(context, 30.0F);
        random = new Random();
        linePath = new Path();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(3);


        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!canAnim) {
            return;
        }
        if (width == 0 || height == 0) {
            spawnInitialShapes();
        } else {
            linePath.reset();
            for (Line line : lines) {
                // 如果超出边界,就重新取点
                Point2 start = line.start;
                if (start.posX <= 0 && start.posY > height) {
                    resetLine(line, line.type);
                }
                drawSegment(line.start, line.end, canvas, 5);
            }

            for (Circle circle : circles) {
                if (circle.centerX + width < 0) {
                    resetCircle(circle, circle.type);
                }
                // 绘制圆点
                if (circle.centerX + circle.radius >= 0) {
                    canvas.drawCircle(circle.centerX, circle.centerY, circle.radius, circlePaint);
                }
                // 圆点移动位置
                circle.centerX -= circle.speed;
                circle.centerY += circle.speed;
            }
        }

        invalidate();
    }

    public void setCanAnim(boolean canAnim) {
        this.canAnim = canAnim;
        invalidate();
    }

    // 画布大小有了才创建
    public final void spawnInitialShapes() {
        width = getWidth();
        height = getHeight();
        if (width > 0 && height > 0) {
            lines.add(resetLine(null, 0));
            lines.add(resetLine(null, 1));
            lines.add(resetLine(null, 2));

            circles.add(resetCircle(null, 0));
            circles.add(resetCircle(null, 1));
            circles.add(resetCircle(null, 2));
        }
    }


    // ====================== 步骤1：线段创建/移动 ======================
    public List<Line> lines = new ArrayList<>();

    /**
     * 创建新线段（根据type生成对应边界起点）
     *
     * @param type 线段类型 0/1/2
     * @return 线段对象
     */
    public final Line resetLine(Line line, int type) {
        if (line == null) {
            line = new Line(type);
            line.start = new Point2();
            line.end = new Point2();
        }
        line.type = type;
        switch (type) {
            case 0:
                // 类型0：右上角
                line.start.set(width, 0);
                break;
            case 1:
                // 类型1：顶边随机位置
                line.start.set(width / 5 + random.nextInt(width - width / 5), 0);
                break;
            case 2:
                // 类型2：右边随机位置
                line.start.set(width, random.nextInt(height - height / 5));
                break;
        }
        int l = random.nextInt(200) + 50;
        line.end.set(line.start.posX - l, line.start.posY + l);
        return line;
    }

    // ====================== 步骤2：圆点创建/移动 ======================
    public List<Circle> circles = new ArrayList<>();

    /**
     * 创建或重置圆点（根据type生成对应边界起点）
     */
    public final Circle resetCircle(Circle circle, int type) {
        if (circle == null) {
            circle = new Circle(type);
        }
        circle.type = type;
        switch (type) {
            case 0:
                circle.centerX = width;
                circle.centerY = 0;
                break;
            case 1:
                circle.centerX = width / 2;
                circle.centerY = 0;
                break;
            case 2:
                circle.centerX = width;
                circle.centerY = height / 2;
                break;
        }

        circle.radius = unitSize / 8 + random.nextInt(unitSize);
        float ra = circle.radius / (float) unitSize;
        circle.speed = (int) (random.nextInt(5) * ra + 1);
        return circle;
    }


    // 绘制线段并向左下移动端点
    public final void drawSegment(Point2 start, Point2 end, Canvas canvas, int offset) {
        if (start != null) {
            linePath.moveTo(start.posX, start.posY);

        }
        if (end != null) {
            linePath.lineTo(end.posX, end.posY);
            canvas.drawPath(linePath, linePaint);
            start.posX -= offset;
            end.posX -= offset;
            start.posY += offset;
            end.posY += offset;
        }
    }


    public class Line {
        public Point2 end;
        public Point2 start;  // 线段起点
        public int type;   // 线段类型（0/1/2，对应type1/2/3）

        public Line(int type) {
            this.type = type;
        }
    }

    public class Point2 {
        public int posX;
        public int posY;


        public void set(int posX, int posY) {
            this.posX = posX;
            this.posY = posY;
        }
    }

    public class Circle {
        public int centerX; // 圆点中心X
        public int centerY;
        public int speed; // 每次移动的距离：1~5像素随机
        public int type; // 圆点类型（0/1/2，对应type1/2/3）
        public int radius;

        public Circle(int type) {
            this.type = type;
        }
    }
}
