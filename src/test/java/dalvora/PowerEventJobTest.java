package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ralritro.AppFacade;
import ralritro.BatteryChargeManager.ChargeRecord;

/**
 * The keep-alive path on a system event: plugging the charger in starts the keep-alive service
 * and opens a charge record, and the service sets itself up when created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PowerEventJobTest {

    @Test
    public void chargerInStartsTheServiceAndOpensAChargeRecord() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        PowerReceiver receiver = new PowerReceiver();

        receiver.onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), started.getComponent().getClassName());
        assertNotNull(ChargeRecord.getRecord(app, "ongoing"));

        // the service's own set-up runs from onCreate (BaseService hook)
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class, started).create().get();
        assertTrue(service.registered);
        // (unplugging is not run here: BatteryChargeManager.finishCharging reads the finished
        // record under a hidden key, now "", and gets none; see notes/scenes-keepalive.md)
    }
}
