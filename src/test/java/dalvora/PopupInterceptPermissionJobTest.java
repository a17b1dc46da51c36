package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallemex.GalleMexPermissionActivity;
import com.miletix.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import ralritro.AppFacade;

/**
 * The pop-up interception's permission page: the overlay and usage-access rows show what the system
 * reports, the title says "needs fix" until both are on, and a missing row's button opens the
 * system page that grants it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupInterceptPermissionJobTest {

    private static RecyclerView layoutList(GalleMexPermissionActivity activity) {
        RecyclerView list = activity.binding.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void rowsFollowTheGrantsAndOpenTheirSettings() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        ShadowSettings.setCanDrawOverlays(false);
        Intent start = new Intent(app, GalleMexPermissionActivity.class).putExtra("is_open_intercept_detail", false);
        ActivityController<GalleMexPermissionActivity> controller = Robolectric.buildActivity(GalleMexPermissionActivity.class, start).setup();
        GalleMexPermissionActivity activity = controller.get();
        RecyclerView list = layoutList(activity);

        // header, overlay, usage access, spacer
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.permission_need_fix), activity.binding.titleText.getText().toString());
        TextView overlayButton = list.getChildAt(1).findViewById(R.id.common);
        assertEquals(app.getString(R.string.go_to_open), overlayButton.getText().toString());

        // a tap on the missing overlay row opens the system's draw-over-apps page
        overlayButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        // both granted in the system: back on the page, the rows and the title follow
        ShadowSettings.setCanDrawOverlays(true);
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        activity.refreshPermissions();
        list = layoutList(activity);
        assertEquals(app.getString(R.string.permission_alright), activity.binding.titleText.getText().toString());
        assertEquals(app.getString(R.string.has_open), ((TextView) list.getChildAt(1).findViewById(R.id.common)).getText().toString());
        assertEquals(app.getString(R.string.has_open), ((TextView) list.getChildAt(2).findViewById(R.id.common)).getText().toString());
    }
}
