package ralritro;

import android.content.Context;

public interface ContextValueProvider {
    String resolveName(Context context);
}
