package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ralritro.AppFacade;
import ralritro.BaseActivity;
import ralritro.MineFragment;

/**
 * The Mine tab's top icon starts ToolsHomeActivity with no page: it opens the app's settings
 * screen (PermissionSettingsActivity) with its permission rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineSettingsIconTest {

    @Test
    public void mineIconOpensTheSettingsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        // the Mine tab, in a plain host activity as MainActivity shows it
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.binding.iconView.performClick();

        Intent toTools = shadowOf(host).getNextStartedActivity();
        assertEquals(ToolsHomeActivity.class.getName(), toTools.getComponent().getClassName());
        ToolsHomeActivity tools = Robolectric.buildActivity(ToolsHomeActivity.class, toTools).setup().get();
        assertTrue(tools.isFinishing());
        Intent toSettings = shadowOf(tools).getNextStartedActivity();
        assertEquals(PermissionSettingsActivity.class.getName(), toSettings.getComponent().getClassName());
        PermissionSettingsActivity settings = Robolectric.buildActivity(PermissionSettingsActivity.class, toSettings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = settings.findViewById(com.miletix.guard.R.id.rv_list);
        assertEquals(4, rows.getAdapter().getItemCount());
    }
}
