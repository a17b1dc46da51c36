package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/* The rules the jobs rest on that the core classes hold, one test each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
    }

    /* A preference written through a first-commit caller (ScanPrefs) reads back through PrefsUtil. */
    @Test
    public void preferenceWrittenThroughScanPrefsReadsBack() {
        ScanPrefs.setScanResultState(app, 3);
        ScanPrefs.markJunkSizeUsed(app);
        ScanPrefs.saveLastHomeScanTime(app);
        assertEquals(3, PrefsUtil.getInt(app, "sp_key_rubbish_scan_result_state", 0));
        assertTrue(PrefsUtil.getBoolean(app, "sp_key_has_used_junk_size", false));
        assertTrue(PrefsUtil.getLong(app, "sp_key_last_home_scan_junk", 0L) > 0L);
    }

    public static class Receiver {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(Integer code) {
            events.add(code);
        }
    }

    /* An event posted on the bus reaches its registered subscriber, and no longer after unregister. */
    @Test
    public void postedEventReachesRegisteredSubscriber() {
        Receiver receiver = new Receiver();
        EventBus2.getDefault().register(receiver);
        assertTrue(EventBus2.getDefault().isRegistered(receiver));
        EventBus2.getDefault().post(Integer.valueOf(4));
        EventBus2.getInstance().postEvent(5);
        EventBus2.getDefault().unregister(receiver);
        EventBus2.getDefault().post(Integer.valueOf(6));
        assertEquals(2, receiver.events.size());
        assertEquals(4, receiver.events.get(0));
        assertEquals(5, receiver.events.get(1));
    }

    public static class HookActivity extends BaseActivity2 {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            calls.add("create");
            setContentView(new View(this));
            setStatusBarColor(Color.RED);
            setLightStatusBar(true);
        }

        @Override
        public void onStart() {
            super.onStart();
            calls.add("start");
            trackPageStart("page", "Activity", "function", "test");
        }

        @Override
        public void onResume() {
            super.onResume();
            calls.add("resume");
        }

        @Override
        public void onStop() {
            super.onStop();
            calls.add("stop");
            trackPageEnd("page", "Activity");
        }
    }

    /* A base activity runs its subclass's hooks in order and applies the status bar the subclass asks for. */
    @Test
    public void baseActivityRunsSubclassHooksInOrder() {
        ActivityController<HookActivity> controller = Robolectric.buildActivity(HookActivity.class).setup();
        HookActivity activity = controller.get();
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        controller.pause().stop();
        assertEquals("create,start,resume,stop", String.join(",", activity.calls));
        assertTrue(activity instanceof BaseActivity);
    }

    /* SplashActivity2's flow: withContext runs the block on the named dispatcher and resumes the caller
       on runBlocking's event loop; a failure of the block comes back to the caller as its exception. */
    @Test
    public void withContextHopsToTheDispatcherAndBack() throws Exception {
        final BiFunction<AdapterCoroutineScope, Continuation2<Object>, Object> onIo = (scope, cont) -> Thread.currentThread().getName();
        Object name = CoroutineUtilsKt.runBlocking(EmptyContext2.INSTANCE,
                (scope, cont) -> CoroutineUtilsKt.withContext(ChannelHolder.getSecondary(), onIo, cont));
        assertTrue(String.valueOf(name), String.valueOf(name).startsWith("DefaultDispatcher-io-"));
        final BiFunction<AdapterCoroutineScope, Continuation2<Object>, Object> failing = (scope, cont) -> {
            throw new IllegalStateException("boom");
        };
        try {
            CoroutineUtilsKt.runBlocking(EmptyContext2.INSTANCE,
                    (scope, cont) -> CoroutineUtilsKt.withContext(ChannelHolder.getPrimary(), failing, cont));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("boom", e.getMessage());
        }
    }
}
