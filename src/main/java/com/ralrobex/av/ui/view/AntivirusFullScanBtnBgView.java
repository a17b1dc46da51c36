package com.ralrobex.av.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.miletix.guard.StringFog;

public class AntivirusFullScanBtnBgView extends FrameLayout {
    public final Paint paint = new Paint();
    public final Path path = new Path();
    public int pressedColor;
    public int normalColor;

    public AntivirusFullScanBtnBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }

    public final void initColors() {
        pressedColor = Color.parseColor(StringFog.decode(""));
        normalColor = Color.parseColor(StringFog.decode(""));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(StringFog.decode("")));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        float canvasHeightHalf = (float) ((getHeight() / 2));
        path.reset();
        path.addCircle(canvasHeightHalf, canvasHeightHalf,(getHeight() / 2),Path.Direction.CW);
        path.addRect(canvasHeightHalf,0,(float)getWidth(),(float)getHeight(),Path.Direction.CW);
        canvas.drawPath(path, paint);
        super.dispatchDraw(canvas);
    }

    public void setTouched(boolean touched) {
        if (touched) {
            paint.setColor(pressedColor);
        } else {
            paint.setColor(normalColor);
        }
        invalidate();
    }
}
