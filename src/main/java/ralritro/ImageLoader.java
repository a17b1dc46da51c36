package ralritro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads the account screens' pictures (avatar, background) from their URLs with Glide. */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Shows the picture at url in the view; placeholder (may be null) is shown until it arrives. */
    public void load(Context context, ImageView imageView, String url, Drawable placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).into(imageView);
    }
}
