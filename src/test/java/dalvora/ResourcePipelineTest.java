package dalvora;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The aapt output (resources.ap_ and the generated R) reaches Robolectric; the app's own start is left out here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcePipelineTest {
    @Test
    public void libraryLayoutInflatesFromTheBuiltResources() {
        Context context = RuntimeEnvironment.getApplication();
        int id = context.getResources().getIdentifier("abc_screen_simple", "layout", context.getPackageName());
        assertNotEquals(0, id);
        assertNotEquals(0, androidx.appcompat.R.layout.abc_screen_simple);
        View view = LayoutInflater.from(context).inflate(androidx.appcompat.R.layout.abc_screen_simple, null);
        assertNotNull(view.findViewById(androidx.appcompat.R.id.action_bar_activity_content));
    }
}
