package ralritro;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a photo file into an ImageView with Glide. */
public final class ImageLoader4 {
    private ImageLoader4() {
    }

    public static void loadImage(String path, ImageView imageView, Context context) {
        Glide.with(context).load(path).into(imageView);
    }
}
