package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import com.miletix.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import dalvora.VideoCompressActivity;

/* Job: video compression. VideoCompressActivity.launch opens the compression screen (its ratio text and
 * AnimatedNumberTextView use the asset font Turbo_big_text.ttf); once the video's size is read, its keep
 * button starts VideoCompressor with the chosen bit rate. Robolectric has no real codec, so the transcode
 * ends in onFailure: the screen toasts the failure, leaves no output file, and CompressResultActivity
 * (opened only from onSuccess) is not reached here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCompressTest {

    @Test
    public void compressionScreenOpensAndItsFailedTranscodeLeavesNoOutput() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkEnv.appContext = app;
        File src = new File(app.getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(src)) {
            out.write(new byte[2048]);
        }
        // what the platform's retriever reads from a real video's header
        ShadowMediaMetadataRetriever.addMetadata(src.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(src.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(src.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(src.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "1000000");
        JunkNode video = new JunkNode();
        video.filePath = src.getAbsolutePath();
        video.size = 2048;

        VideoCompressActivity.launch(app, video);
        Intent opened = shadowOf(app).getNextStartedActivity();
        VideoCompressActivity screen = Robolectric.buildActivity(VideoCompressActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.keep_btn).performClick();
        long end = System.currentTimeMillis() + 10000L;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(app.getString(R.string.video_compress_failure), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(screen.outputPath).exists());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
