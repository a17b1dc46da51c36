package ralritro;

import android.content.Context;

public interface LoadCallback {
    void onLoaded(Context context, DialogConfig dialogConfig);
}
