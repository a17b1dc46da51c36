package ralritro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.Utils;

public class ImageLayer extends BaseLayer {

    public final Paint paint = new LocalePaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilter;

    public ImageLayer(LottieDrawable lottieDrawable, LayerModel layerModel){
        super(lottieDrawable, layerModel);
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransform) {
        super.computeBounds(outBounds, parentMatrix, applyParentTransform);
        Bitmap bitmap = getBitmap();
        if (bitmap != null) {
            outBounds.set(0, 0, bitmap.getWidth() * Utils.dpScale(), bitmap.getHeight() * Utils.dpScale());
            boundsMatrix.mapRect(outBounds);
        }
    }

    @Nullable
    public final Bitmap getBitmap(){
        String refId = layerModel.getRefId();
        return lottieDrawable.getImageAsset(refId);
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {

        Bitmap bitmap = getBitmap();
        if (bitmap == null || bitmap.isRecycled()){
            return;
        }

        float density = Utils.dpScale();
        paint.setAlpha(parentAlpha);
        if (colorFilter != null){
            paint.setColorFilter(colorFilter.getValue());
        }

        canvas.save();
        canvas.concat(parentMatrix);

        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        dstRect.set(0, 0, (int)(bitmap.getWidth() * density), (int)(bitmap.getHeight() * density));

        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        canvas.restore();
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        super.addValueCallback(property, callback);

        if (property == NotifyConstants.EMPTY_COLOR_FILTER){
            if (callback == null){
                colorFilter = null;
            }else {
                colorFilter = new StaticKeyframeAnimation<>((ValueCallback2<ColorFilter>) callback);
            }
        }
    }
}
