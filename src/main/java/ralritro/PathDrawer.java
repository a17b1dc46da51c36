package ralritro;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.utils.Utils;

/** Cuts a path down to the part a trim-paths content leaves visible (Lottie's Utils.applyTrimPathIfNeeded). */
public class PathDrawer {
    public static void draw(Path path, @Nullable TrimPathContent trimPath) {
        if (trimPath == null || trimPath.isHidden()) {
            return;
        }
        float start = trimPath.getStart().getValue();
        float end = trimPath.getEnd().getValue();
        float offset = trimPath.getOffset().getValue();
        Utils.applyTrimPathIfNeeded(path, start / 100f, end / 100f, offset / 360f);
    }
}
