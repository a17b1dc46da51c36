package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.flatbuffers.Table;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;

/* The service module's collection engine: the handler's type-flag tick and the package module's report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectionEngineTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
    }

    /* ServiceCore starts TaskEventHandler, whose modules register SessionTracker; a session type flag reaches it. */
    @Test
    public void sessionFlagFromTheBridgeReachesSessionTracker() {
        // offline, so the modules the tick makes due don't upload
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ServiceCore.getInstance().init(app, ValueStore.class);
        Looper looper = ServiceCore.getInstance().getHandler().getLooper();
        // init, and its first snapshot request 3 s later, which a type flag sent before it would lose to
        shadowOf(looper).idleFor(Duration.ofSeconds(4));
        TaskEventHandler handler = (TaskEventHandler) ServiceCore.getInstance().getHandler();
        assertEquals(3, handler.modules.size());

        ServiceBridge.sendTypeFlag(4);
        shadowOf(looper).idleFor(Duration.ofSeconds(6));

        ArrayList<SegmentRecord> days = SegmentRecord.parse(PrefsStore.getString(app, "s_u_l_t"));
        assertEquals(1, days.size());
        assertEquals(1, days.get(0).getCount());
    }

    /* The package module's report carries each step's request in the slot of its task type; a step switched off leaves its slot out. */
    @Test
    public void switchedOffStepLeavesItsSlotOutOfTheReport() {
        PackageMonitorModule module = new PackageMonitorModule(app, new TaskEventHandler(app, Looper.getMainLooper(), null, null));
        Slots steps = Slots.root(module.getPayloadBytes()).table(3);
        assertNotEquals(0, steps.offset(0));
        assertNotEquals(0, steps.offset(5));

        ServiceBridge.applyFlag(9, false);
        try {
            steps = Slots.root(module.getPayloadBytes()).table(3);
            assertNotEquals(0, steps.offset(0));
            assertEquals(0, steps.offset(5));
        } finally {
            ServiceBridge.applyFlag(9, true);
        }
    }

    /* Reads a table's slots. */
    static final class Slots extends Table {
        static Slots root(byte[] data) {
            assertNotNull(data);
            ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            return new Slots().at(bb, bb.getInt(0));
        }

        Slots at(ByteBuffer buffer, int position) {
            bb = buffer;
            bb_pos = position;
            return this;
        }

        int offset(int slot) {
            return __offset(4 + 2 * slot);
        }

        Slots table(int slot) {
            assertTrue(offset(slot) != 0);
            return new Slots().at(bb, __indirect(bb_pos + offset(slot)));
        }
    }
}
