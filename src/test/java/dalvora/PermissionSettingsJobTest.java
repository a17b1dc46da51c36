package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ralritro.AppFacade;

/**
 * The permission settings list: each row shows whether its permission is granted; tapping a
 * granted one opens the app's system settings page, tapping a missing one asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionSettingsJobTest {

    @Test
    public void rowsShowTheStatesAndOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // the device's platform permission table (Robolectric has none): phone state is a runtime one
        PermissionInfo phoneInfo = new PermissionInfo();
        phoneInfo.name = Manifest.permission.READ_PHONE_STATE;
        phoneInfo.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(app.getPackageManager()).addPermissionInfo(phoneInfo);
        PermissionSettingsActivity activity = Robolectric.buildActivity(PermissionSettingsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.miletix.guard.R.id.rv_list);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());

        // rows: storage, camera (granted), phone (missing), notifications
        TextView camera = list.getChildAt(1).findViewById(com.miletix.guard.R.id.tv_permission_state);
        TextView phone = list.getChildAt(2).findViewById(com.miletix.guard.R.id.tv_permission_state);
        assertEquals(app.getString(2131820996), camera.getText().toString());
        assertEquals(app.getString(2131821219), phone.getText().toString());

        list.getChildAt(1).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());

        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
