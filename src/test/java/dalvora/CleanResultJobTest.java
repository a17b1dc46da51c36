package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.iap.ui.VipEquityActivity;
import com.miletix.guard.StringFog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ralritro.AdDisplayImpl;
import ralritro.AppFacade;
import ralritro.PrefsUtil;

/* Result page job: CleanResultActivity2 (after the splash when ads are off) shows the optimisation result of the
 * flow stored last time, and its subtitle leads on to the VIP page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanResultJobTest {

    @Test
    public void showsTheResultAndTheSubtitleOpensTheVipPage() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        new AdDisplayImpl().init(app); // the ad display module App starts (its no-ad path here)
        // Flow 1 (the page's stored flow key is a hidden string; the first-visit flow 0 colours its text with a
        // hidden colour string, which the stand-in leaves empty).
        PrefsUtil.putInt(app, StringFog.decode(""), 1);
        CleanResultActivity2 activity = Robolectric.buildActivity(CleanResultActivity2.class).setup().get();

        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.loadingIcon.getVisibility());
        assertTrue(activity.binding.nameText.getText().length() > 0);
        assertTrue(activity.binding.sizeText.getText().length() > 0);

        activity.binding.subtitleText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipEquityActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
