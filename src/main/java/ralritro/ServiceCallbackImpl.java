package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import dalvora.CleanResultActivity2;

/**
 * The notification cleaner's callback (set by App): counts the notifications that came with the
 * screen off, opens the result page after a clean (with the cleaned count), and keeps when the
 * cleaner was last opened and last switched off.
 */
public class ServiceCallbackImpl implements ServiceCallbackHolder.Callback {
    public static final String EXTRA_CLEANED_COUNT = "cleaned_count";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_END_Y = "end_y";

    private final Context context;

    public ServiceCallbackImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("notification_cleaner", Context.MODE_PRIVATE);
    }

    @Override
    public void onNotification(StatusBarNotification sbn) {
        SharedPreferences p = prefs();
        p.edit().putInt("screen_off_count", p.getInt("screen_off_count", 0) + 1).apply();
    }

    @Override
    public void onUpdate(Activity activity, int cleanedCount, int source, float endY, Bundle extras) {
        Intent intent = new Intent(activity, CleanResultActivity2.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(EXTRA_CLEANED_COUNT, cleanedCount);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_END_Y, endY);
        activity.startActivity(intent);
        prefs().edit().putInt("screen_off_count", 0).apply();
    }

    @Override
    public void prepare() {
        prefs().edit().putLong("last_open_time", System.currentTimeMillis()).apply();
    }

    @Override
    public void onAttach(Activity activity) {
        prefs().edit().putLong("last_disabled_time", System.currentTimeMillis()).apply();
    }
}
