package ralritro;

import android.view.View;

public interface AnimationListener {
    void onProgress(int i);
    void onRefresh();
    void onStart();
    void onStop();
    void onViewAttached(View v);
}
