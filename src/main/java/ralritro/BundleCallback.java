package ralritro;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface BundleCallback {
    void onBundleResult(@NonNull Bundle bundle);
}
