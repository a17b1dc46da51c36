package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.miletix.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/* Web pages job: WebPageActivity shows the page it is given in its WebView; without one, or on close, it ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPageJobTest {
    private static final String PAGE = "https://www.vendor.example/policy/app/privacy.html";

    @Test
    public void loadsTheGivenPageAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra(WebPageActivity.EXTRA_URL, PAGE);
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAPageTheScreenEnds() {
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
