package ralritro;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class StatsCallback implements BundleCallback {
    @Override  // ralritro.BundleCallback
    public final void onBundleResult(@NonNull Bundle bundle) {
        EventDispatcher2.getInstance().dispatch(67247477, bundle);
    }
}
