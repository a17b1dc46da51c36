package ralritro;

import android.content.Context;

public interface LoadCallback<T> {
    void onLoaded(Context context, DialogConfig dialogConfig);
}
