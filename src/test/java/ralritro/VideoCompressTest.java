package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/* Job: video compression (VideoCompressActivity starts VideoCompressor with the chosen bit rate). A
 * source the compressor cannot read as a video ends in onFailure, after onStart, and leaves no output
 * file behind. (Robolectric has no real codec, so the transcode itself cannot run here.) */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCompressTest {

    @Test
    public void unreadableVideoFailsAndLeavesNoOutput() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File src = new File(app.getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(src)) {
            out.write(new byte[2048]);
        }
        File dest = new File(app.getFilesDir(), "clip_compress.mp4");
        final List<String> calls = new ArrayList<>();
        VideoCompressor.start(src.getAbsolutePath(), dest.getAbsolutePath(), 500000, new VideoCompressor.CompressCallback() {
            public void onStart() { calls.add("start"); }

            public void onProgress(float percent) { calls.add("progress"); }

            public void onSuccess(String resultPath) { calls.add("success " + resultPath); }

            public void onFailure() { calls.add("failure"); }
        });
        long end = System.currentTimeMillis() + 10000L;
        while (calls.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("[start, failure]", calls.toString());
        assertFalse(dest.exists());
    }
}
