package ralritro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class AutoTaskItemDecoration extends RecyclerView.ItemDecoration {
    public final List<AutoTaskEntity> items;
    public final Paint linePaint;
    public final Paint textPaint;
    public final Paint bgPaint;
    public final SimpleDateFormat dateFormat;

    public AutoTaskItemDecoration(List<? extends AutoTaskEntity> arrayList) {
        this.items = (List<AutoTaskEntity>) arrayList;
        Paint linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#D7D8D9"));
        linePaint.setStrokeWidth(DisplayUtil.dpToPxFloat(0.5f));
        this.linePaint = linePaint;
        Paint textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#A6B2C2"));
        textPaint.setTextSize(DisplayUtil.dpToPxFloat(12.0f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = textPaint;
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#F5F5F5"));
        this.bgPaint = bgPaint;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    public final void drawLabel(android.graphics.Canvas canvas, String str, View view) {
        Rect rect = new Rect();
        Rect rect2 = new Rect();
        this.textPaint.getTextBounds(str, 0, str.length(), rect);
        rect2.left = (view.getLeft() + view.getRight()) / 2 - (rect.width() / 2) - DisplayUtil.dpToPx(8);
        rect2.right = (view.getLeft() + view.getRight()) / 2 + (rect.width() / 2) + DisplayUtil.dpToPx(8);
        rect2.top = view.getTop() - DisplayUtil.dpToPx(36);
        rect2.bottom = view.getTop() - DisplayUtil.dpToPx(8);
        canvas.drawRect(rect2, this.bgPaint);
        canvas.drawText(str, (view.getLeft() + view.getRight()) / 2.0f, view.getTop() - DisplayUtil.dpToPxFloat(22.0f) - ((rect.top + rect.bottom) / 2), this.textPaint);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        rect.left = DisplayUtil.dpToPx(12);
        rect.right = DisplayUtil.dpToPx(12);
        if (childAdapterPosition == 0) {
            rect.top = DisplayUtil.dpToPx(44);
        } else {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(this.items.get(childAdapterPosition).timeStamp);
            int i = instance.get(6);
            instance.setTimeInMillis(this.items.get(childAdapterPosition - 1).timeStamp);
            rect.top = i == instance.get(6) ? DisplayUtil.dpToPx(8) : DisplayUtil.dpToPx(44);
        }
        rect.bottom = childAdapterPosition != this.items.size() - 1 ? 0 : DisplayUtil.dpToPx(12);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(android.graphics.Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Log.d("AutoTaskItemDecoration", "------------------------------------onDraw------------------------------------");
        super.onDraw(canvas, recyclerView, state);
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            Calendar instance = Calendar.getInstance();
            int i = instance.get(6);
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = recyclerView.getChildAt(i2);
                int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                AutoTaskEntity autoTaskBean = this.items.get(childAdapterPosition);
                Log.d("AutoTaskItemDecoration", "--position:" + i2 + ", child:" + childAt + ", data:" + autoTaskBean);
                instance.setTimeInMillis(autoTaskBean.timeStamp);
                int i3 = instance.get(6);
                if (childAdapterPosition == 0) {
                    Log.d("AutoTaskItemDecoration", "drawLine: position:" + i2 + ", thisDay:" + i3 + ", today:" + i);
                    canvas.drawLine(childAt.getLeft() + DisplayUtil.dpToPxFloat(12.0f), childAt.getTop() - DisplayUtil.dpToPxFloat(22.0f), childAt.getRight() - DisplayUtil.dpToPxFloat(12.0f), childAt.getTop() - DisplayUtil.dpToPxFloat(22.0f), this.linePaint);
                    if (i == i3) {
                        drawLabel(canvas, "\u4eca\u5929", childAt);
                    } else {
                        drawLabel(canvas, this.dateFormat.format(new Date(autoTaskBean.timeStamp)), childAt);
                    }
                } else {
                    instance.setTimeInMillis(this.items.get(childAdapterPosition - 1).timeStamp);
                    int i4 = instance.get(6);
                    Log.d("AutoTaskItemDecoration", "drawLine position:" + i2 + ", thisDay:" + i3 + ", preDay:" + i4 + ", today:" + i);
                    if (i3 != i4) {
                        Log.d("AutoTaskItemDecoration", "drawLine.......");
                        canvas.drawLine(childAt.getLeft() + DisplayUtil.dpToPxFloat(12.0f), childAt.getTop() - DisplayUtil.dpToPxFloat(22.0f), childAt.getRight() - DisplayUtil.dpToPxFloat(12.0f), childAt.getTop() - DisplayUtil.dpToPxFloat(22.0f), this.linePaint);
                        drawLabel(canvas, this.dateFormat.format(new Date(autoTaskBean.timeStamp)), childAt);
                    }
                }
            }
        }
    }
}
