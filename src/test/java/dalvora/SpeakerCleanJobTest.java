package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

import com.miletix.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import ralritro.AppFacade;

/* Speaker clean: the cleaning tone plays at full volume with vibration for the clip's length, then the result page opens;
 * the stop button ends it early and puts the volume back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakerCleanJobTest {

    @Test
    public void toneRunsForTheClipThenShowsTheResultAndStopEndsItEarly() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0)); // the clip: 6 s
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);

        DustWaterCleanActivity page = Robolectric.buildActivity(DustWaterCleanActivity.class).setup().get();
        page.findViewById(R.id.button_1).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shadowOf(vibrator).isVibrating());
        page.findViewById(R.id.button_1).performClick(); // stop
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        page.findViewById(R.id.button_1).performClick();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(ResultActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
