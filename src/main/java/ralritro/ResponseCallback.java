package ralritro;

import android.os.Bundle;

public interface ResponseCallback<T> {
    void onResponse(T result, Bundle extras);
}
