package ralritro;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class ImageLoader2 {
    public interface LoadCallback {
        void onResourceReady(Bitmap bitmap);

        void onLoadFailed(String str);
    }

    public abstract void load(Context context, String url);

    public abstract void load(Context context, String url, int placeHolderId, int errorId);

    public abstract void load(Context context, String url, LoadCallback callback);

    public abstract void load(Context context, String url, LoadCallback callback, int placeHolderId, int errorId);

    public abstract void loadTo(Context context, String url, ImageView target);

    public abstract void loadTo(Context context, String url, ImageView target, int placeHolderId, int errorId);

    public abstract void clear(Context context);
}
