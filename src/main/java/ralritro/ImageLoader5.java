package ralritro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader5 {

    public void loadImage(Context context, ImageView cpTempFinishActivity, String url, Drawable placeHolder) throws Exception {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).transform(new ImageTransformation(context)).placeholder(placeHolder).into(cpTempFinishActivity);
    }

    public static ImageLoader5 getDefault() {
        return ImageLoader5.Holder.INSTANCE;
    }

    public static class Holder {
        public static ImageLoader5 INSTANCE = new ImageLoader5();
    }

}
