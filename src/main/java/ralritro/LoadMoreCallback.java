package ralritro;

import androidx.annotation.NonNull;

/** Called when the user pulls the given refresh layout up to load more. */
public interface LoadMoreCallback {
    void onLoadMore(@NonNull ComponentArgs layout);
}
