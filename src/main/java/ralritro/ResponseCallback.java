package ralritro;

import android.os.Bundle;

public interface ResponseCallback<T> {
    void deliverResult(T result, Bundle extras);
}
