package ralritro;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class ViewPostUtils {

  public static void postOnNextFrame(View view, Runnable runnable) {
    if (Build.VERSION.SDK_INT >= 16) {
      postOnAnimationCompat(view, runnable);
    } else {
      view.postDelayed(runnable, 16L);
    }
  }

  @TargetApi(16)
  public static void postOnAnimationCompat(View view, Runnable runnable) {
    view.postOnAnimation(runnable);
  }

}
