package ralritro;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ThumbnailInfo {
    public final int height;
    @Nullable
    public Bitmap bitmap;
    public final int width;
    public final String title;
    public final String subtitle;

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public ThumbnailInfo(int width, int height, String title, String subtitle, String summary) {
        this.width = width;
        this.height = height;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Nullable
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
