package ralritro;

import android.widget.ImageView;

/**
 * 图片变换监听器
 */
public interface ImageTransformListener {
    void transform(ImageView imageView, float width , float height);
}
