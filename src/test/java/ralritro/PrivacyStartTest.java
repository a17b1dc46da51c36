package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/* Start job, first screen: the splash's privacy dialog answers agree/refuse once and cannot be dismissed otherwise. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyStartTest {

    private PrivacyDialog show(List<Boolean> answers) {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(com.miletix.guard.R.style.AppTheme);
        PrivacyDialog dialog = new PrivacyDialog(activity, answer -> {
            answers.add(answer);
            return Unit.INSTANCE;
        });
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void agreeAndRefuseEachAnswerOnceAndClose() {
        List<Boolean> answers = new ArrayList<>();
        PrivacyDialog agree = show(answers);
        assertFalse(org.robolectric.Shadows.shadowOf(agree).isCancelable());
        agree.agreeButton.performClick();
        assertFalse(agree.isShowing());

        PrivacyDialog refuse = show(answers);
        refuse.refuseButton.performClick();
        assertFalse(refuse.isShowing());
        assertEquals(2, answers.size());
        assertTrue(answers.get(0));
        assertFalse(answers.get(1));
    }
}
