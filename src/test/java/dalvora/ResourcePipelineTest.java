package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ralritro.LayoutIds;
import ralritro.StringResIds;
import ralritro.ViewIds;

/**
 * The aapt output (resources.ap_, public.xml's pinned ids, the generated R) reaches Robolectric: a
 * first-commit view inflates its layout by the literal id its code holds and finds its child by a
 * literal view id. The app's own start is left out here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcePipelineTest {
    @Test
    public void literalIdsResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        assertEquals("layout", res.getResourceTypeName(LayoutIds.layout_rotation_view));
        assertEquals("layout_rotation_view", res.getResourceEntryName(LayoutIds.layout_rotation_view));
        assertEquals("rotation_view_under", res.getResourceEntryName(ViewIds.rotation_view_under));
        assertEquals("string", res.getResourceTypeName(StringResIds.permission_ui_accessibility));
        assertEquals("permission_ui_accessibility", res.getResourceEntryName(StringResIds.permission_ui_accessibility));
        assertNotNull(res.getString(StringResIds.permission_ui_accessibility));

        RotationLoadingView view = new RotationLoadingView(context, null);
        assertNotNull(view.imageView);
        assertSame(view.imageView, view.findViewById(com.miletix.guard.R.id.rotation_view_under));
    }
}
