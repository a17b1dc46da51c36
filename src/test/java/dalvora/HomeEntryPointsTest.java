package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.viewpager2.widget.ViewPager2;

import com.miletix.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ralritro.AppFacade;
import ralritro.CleanHomeFragment;
import ralritro.Initializer;
import ralritro.PluginRegistry;

/**
 * The entry points of MainActivity's tabs, as MainActivity builds them. Run under a plain Application
 * (App's start under TrueApp stops at hidden strings, see StartTest). The main screen shows the home tab
 * first, and its pager keeps one page on each side; a tab tap scrolls the pager from the home tab. The home
 * tab's cards (MainItemView) take their colours from Color.parseColor(StringFog.brteqbvgw("")), which throws
 * on "": no tab shows, and the cards, tools, Mine rows and the Tools tab's panel are never reached. The
 * job stops there.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: static state other tests leave (permission checks) changes where the cards lead.
@Config(application = Application.class, instrumentedPackages = "dalvora.homeentrytest", qualifiers = "w400dp-h3000dp")
public class HomeEntryPointsTest {

    @Test
    public void mainScreenStopsAtTheHomeCardsHiddenColours() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true); // the cards' endless animations run only as the clock moves
        // what App.onBaseContextAttached sets up first: the start-up modules and the app facade
        for (Initializer module : PluginRegistry.instance.getPlugins()) module.init(app);
        AppFacade.init(app, 55, "", true, "", android.R.string.ok, android.R.drawable.ic_dialog_info);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        ViewPager2 pager = controller.get().findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        try {
            controller.start().postCreate(null).visible();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            fail("the home tab showed");
        } catch (RuntimeException e) {
            // the home tab (CleanHomeFragment) inflates its layout up to the first card, MainItemView,
            // whose Color.parseColor(StringFog.brteqbvgw("")) throws on ""
            Throwable cause = e;
            boolean inHomeTab = false;
            for (; ; cause = cause.getCause()) {
                for (StackTraceElement frame : cause.getStackTrace()) inHomeTab |= frame.getClassName().equals(CleanHomeFragment.class.getName());
                if (cause.getCause() == null) break;
            }
            assertTrue(String.valueOf(cause), cause instanceof StringIndexOutOfBoundsException);
            boolean inCard = false;
            for (StackTraceElement frame : cause.getStackTrace()) inCard |= frame.getClassName().equals(MainItemView.class.getName());
            assertTrue(inCard);
            assertTrue(inHomeTab);
        }
    }
}
