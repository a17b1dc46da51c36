package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the guide pages PermissionGuide shows over a system settings page (the page configured
 * for a permission in PermissionRequestConfig): opened for one permission, it closes itself once
 * that permission is granted.
 */
public class SingleFinishActivity extends Activity {
    public static final String EXTRA_PERMISSION = "guide_permission";

    public String permission;

    public static Intent createIntent(Class<? extends Activity> activityClass, Context context, String permission) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_PERMISSION, permission);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Class<? extends Activity> activityClass, Context context, String permission) {
        context.startActivity(createIntent(activityClass, context, permission));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permission = getIntent().getStringExtra(EXTRA_PERMISSION);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        permission = intent.getStringExtra(EXTRA_PERMISSION);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permission != null && !permission.isEmpty() && PermissionUtils.hasPermission(this, permission)) {
            finish();
        }
    }
}
