package ralritro;

import androidx.annotation.NonNull;

public interface ResultListener2 {
    void onResult(@NonNull ComponentArgs params);
}
