package ralritro;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/** A parsed shape item of an animation (Lottie's ContentModel); toContent makes what draws it. */
public interface ParsedItem {
    @Nullable
    Node toContent(LottieDrawable drawable, BaseLayer layer);
}
