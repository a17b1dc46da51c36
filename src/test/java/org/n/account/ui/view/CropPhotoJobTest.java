package org.n.account.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import com.miletix.guard.StringFog;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import ralritro.ActivityRouter;
import ralritro.AppFacade;
import ralritro.ViewIdRes;

/* Head photo crop: the profile opens the crop screen with the picked picture (photo type 0: a round 120 dp window);
   done cuts the part under the window (of a wide picture the centred square, at the picture's resolution), saves it
   as a JPEG on a background thread and hands its Uri back as the result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropPhotoJobTest {

    @Test
    public void doneSavesThePartUnderTheRoundWindowAndReturnsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        int[] pixels = new int[300 * 200]; // 300 x 200: red 0-49 | green 50-249 | blue 250-299
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 300 < 50 ? Color.RED : i % 300 < 250 ? Color.GREEN : Color.BLUE;
        }
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(pixels, 300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ActivityRouter.cropActivity()); // as ProfileCenterActivity.onActivityResult
        intent.setData(Uri.fromFile(picked));
        intent.putExtra(StringFog.decode(""), 0);
        ActivityController<CropPhotoActivity> controller = Robolectric.buildActivity(CropPhotoActivity.class, intent);
        Activity crop = controller.get(); // getScreenDiagonal asks for the window manager under a hidden name (""):
        ((ShadowContextImpl) Shadow.extract(crop.getBaseContext())).setSystemService("", app.getSystemService(Context.WINDOW_SERVICE));
        controller.setup(); // without it the picture never loads; set up around it in the test only
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(ViewIdRes.crop_done_tv).performClick();
        for (int i = 0; i < 250 && !crop.isFinishing(); i++) { // the save runs on bolts' background executor
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        File saved = new File(shadowOf(crop).getResultIntent().getData().getPath());
        assertTrue(saved.exists());
        Bitmap output = BitmapFactory.decodeStream(new FileInputStream(saved)); // (decodeFile: JDK 17 module error)
        assertEquals(200, output.getWidth());
        assertEquals(200, output.getHeight());
        for (int x : new int[] {3, 100, 196}) { // only the green middle
            int c = output.getPixel(x, 100);
            assertTrue(Color.green(c) > 200 && Color.red(c) < 60 && Color.blue(c) < 60);
        }
    }
}
