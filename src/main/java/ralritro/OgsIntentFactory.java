package ralritro;

import android.content.Context;
import android.content.Intent;

/**
 * The intent ServiceBridge sends its actions with ("e_a" and its extras): it starts OgsService,
 * which hands them back to ServiceBridge in the service's process.
 */
public final class OgsIntentFactory {
    private OgsIntentFactory() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, OgsService.class);
    }
}
