package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.miletix.guard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import ralritro.EndpointConfig;
import ralritro.server.FeedbackServer;

/* Feedback job: the screen checks the description, submits to the feedback server (loopback stand-in), thanks or complains. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackJobTest {
    private FeedbackServer server;
    private FeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new FeedbackServer();
        System.setProperty(EndpointConfig.HOST_SETTING, server.url());
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ralritro.AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(EndpointConfig.HOST_SETTING);
        server.stop();
    }

    private void submit(String description) {
        ((EditText) activity.findViewById(R.id.et_feedback_desc)).setText(description);
        ((EditText) activity.findViewById(R.id.et_feedback_contact)).setText("me@example.org");
        activity.findViewById(R.id.tv_feedback_submit).performClick();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void shortDescriptionIsRefusedBeforeAnyRequest() throws Exception {
        submit("bad");
        assertNotNull(ShadowToast.getLatestToast());
        Thread.sleep(200);
        assertTrue(server.submitted.isEmpty());
    }

    @Test
    public void acceptedFeedbackReachesServerAndThanks() throws Exception {
        submit("the scan froze at 40%");
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("feedback_done") != null);
        assertEquals(1, server.submitted.size());
        assertTrue(server.submitted.get(0).contains("content="));
        assertFalse(activity.findViewById(R.id.tv_feedback_submit).isEnabled());
    }

    @Test
    public void refusedFeedbackKeepsTheScreenOpen() throws Exception {
        server.accepting(false);
        submit("the scan froze at 40%");
        await(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("feedback_done"));
        assertTrue(activity.findViewById(R.id.tv_feedback_submit).isEnabled());
    }
}
