package ralritro;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Arrays;

public final class IconPreloadListener implements RequestListener<Drawable> {
    public final Task2 callback;
    public final String[] packageNames;

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        String[] urls = this.packageNames;
        if (AppIconLoader2.isCached(Arrays.copyOf(urls, urls.length))) {
            Task2 task2 = this.callback;
            if (task2 != null) {
                task2.execute();
                return false;
            }
            return false;
        }
        return false;
    }

    public IconPreloadListener(String[] strArr, Task2 task2) {
        this.packageNames = strArr;
        this.callback = task2;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        String[] urls = this.packageNames;
        if (AppIconLoader2.isCached(Arrays.copyOf(urls, urls.length))) {
            Task2 task2 = this.callback;
            if (task2 != null) {
                task2.execute();
                return false;
            }
            return false;
        }
        return false;
    }
}
