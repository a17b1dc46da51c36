package ralritro;

import kotlin.Pair;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

import java.util.ArrayList;

public final class CpuSpeedState extends Drawable {
    public final ArrayList<Pair<Float, Float>> points;


    public final Drawable icon = AppFacade.getContext().getDrawable(R.drawable.st_cpu_light);


    public CpuSpeedState() {
        Paint sTrianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        points = new ArrayList<>();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        StringFog.decrypt("VQJXR1BD");
        Drawable spyInstance = icon;
        if(spyInstance == null) return;

        if(spyInstance.getBounds().width() == 0) {
            spyInstance.setBounds(0, 0, spyInstance.getMinimumWidth(), spyInstance.getIntrinsicHeight());
        }

        if(points.size() == 0) {
            points.add(new Pair<>(canvas.getWidth() * 0.35F, canvas.getHeight() * 0.056F));
            points.add(new Pair<>(canvas.getWidth() * 0.175F, canvas.getHeight() * 0.395F));
            points.add(new Pair<>(canvas.getWidth() * 0.241F, canvas.getHeight() * 0.684F));
            points.add(new Pair<>(canvas.getWidth() * 0.777F, canvas.getHeight() * 0.140F));
            points.add(new Pair<>(canvas.getWidth() * 0.836F, canvas.getHeight() * 0.570F));
        }

        for(Pair<Float, Float> point: points) {
            canvas.save();
            canvas.translate(point.getFirst(), point.getSecond());
            spyInstance.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
