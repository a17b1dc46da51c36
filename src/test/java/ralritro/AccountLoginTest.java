package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/* Account sign-in (SdkHelper.checkLogin): the device login goes to the account server; without it the login fails and nothing is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountLoginTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkHelper.instance.init();
    }

    @Test
    public void deviceLoginWithoutAccountServerFailsAndStoresNothing() throws Exception {
        List<Boolean> results = new ArrayList<>();
        SdkHelper.instance.checkLogin(app, (UnaryFunction<Boolean, Unit>) ok -> {
            results.add(ok);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
        assertNull(ConfigDao.queryConfig(app));
    }

    @Test
    public void onlyTheLoginTypesTheAppEnablesAreOffered() throws Exception {
        assertTrue(PermissionRequest.Factory.create(app, 11) instanceof LoginFragment2);
        try {
            PermissionRequest.Factory.create(new ContextDelegate(app), 3);
            fail("type 3 is not enabled by the app");
        } catch (CodeException e) {
            assertEquals(3, e.getCode());
        }
    }
}
