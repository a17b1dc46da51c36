package ralritro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation
{

    public float radius;

    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;

    public RoundedCornersTransformation(Context context, float radius)
    {
        this.radius = radius;
    }

    public void setRoundedCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight)
    {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight)
    {

        int w;
        int h;

        if (outWidth > outHeight) {
            float scale = (float)outHeight / outWidth;
            w = (int)toTransform.getWidth();
            h = (int)(toTransform.getWidth() * scale);
            if (h > toTransform.getHeight()) {
                h = toTransform.getHeight();
                w = (int)(toTransform.getHeight() * ((float)outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            float scale = (float)outWidth / outHeight;
            h = (int)toTransform.getHeight();
            w = (int)(toTransform.getHeight() * scale);
            if (w > toTransform.getWidth()) {
                w = (int)toTransform.getWidth();
                h = (int)(toTransform.getWidth() * ((float)outHeight / outWidth));
            }
        } else {
            w = h = toTransform.getHeight();
        }
        float scale = h / (float)outHeight;

        radius *= scale;

        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);

        if (result == null)
        {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        float dx = (toTransform.getWidth() - w) / 2;
        float dy = (toTransform.getHeight() - h) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        if (roundTopLeft)
        {
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        if (roundTopRight)
        {
            canvas.drawRect(canvas.getWidth() - radius, 0, radius, radius, paint);
        }

        if (roundBottomLeft)
        {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        if (roundBottomRight)
        {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        return result;
    }

    @Override
public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(RoundedCornersTransformation.class.getName().getBytes());
        }
}
