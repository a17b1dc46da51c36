package ralritro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapLoader {
    public interface BitmapCallback {
        void onResult(Bitmap bitmap, Bitmap bitmap2);
    }

    public static void load2(Context context, String str, String str2, BitmapCallback callback) {
        Glide.with(context).asBitmap().load(str).into(new CustomTarget<Bitmap>() {
            public void handleResource(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (TextUtils.isEmpty(str2)) {
                    callback.onResult(bitmap, (Bitmap) null);
                } else {
                    loadWithSource(context, bitmap, str2, callback);
                }
            }

            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                handleResource(resource, transition);
            }

            public void onLoadCleared(@Nullable Drawable drawable) {
            }

            public void onLoadFailed(@Nullable Drawable drawable) {
                super.onLoadFailed(drawable);
                loadWithSource((Context) context, (Bitmap) null, str2, (BitmapCallback) callback);
            }
        });
    }

    public static void loadWithSource(Context context, Bitmap bitmap, String str, BitmapCallback bitmapCallback) {
        Glide.with(context).asBitmap().load(str).into(new CustomTarget<Bitmap>() {
            public void handleResource(@NonNull Bitmap bitmap2, @Nullable Transition<? super Bitmap> transition) {
                bitmapCallback.onResult(bitmap, bitmap2);
            }

            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                handleResource(resource, transition);
            }

            public void onLoadCleared(@Nullable Drawable drawable) {
            }

            public void onLoadFailed(@Nullable Drawable drawable) {
                super.onLoadFailed(drawable);
                bitmapCallback.onResult(bitmap, (Bitmap) null);
            }
        });
    }
}
