package ralritro;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface ItemUpdateListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onItemsUpdated(@NonNull ComponentArgs serviceData,
            @NonNull RefreshState old, @NonNull RefreshState current);
}
