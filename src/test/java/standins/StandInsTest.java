package standins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.tbu.lib.preview.PreviewView;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.app.TinkerApplication;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* The stand-ins in stubs/ behave as notes/stubs.md says: one test each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsTest.ShellApp.class)
public class StandInsTest {

    public static class RecordingLike extends ApplicationLike {
        static RecordingLike last;
        final List<String> calls = new ArrayList<>();

        public RecordingLike(Application application, int flags, boolean verify, long elapsed, long millis, Intent result) {
            super(application, flags, verify, elapsed, millis, result);
            last = this;
        }

        @Override
        public void onBaseContextAttached(Context base) {
            calls.add("attach");
        }

        @Override
        public void onCreate() {
            calls.add("create");
        }

        @Override
        public void onLowMemory() {
            calls.add("lowMemory");
        }
    }

    public static class ShellApp extends TinkerApplication {
        public ShellApp() {
            super(15, RecordingLike.class.getName(), "com.tencent.tinker.loader.TinkerLoader", false, false);
        }
    }

    static class Group extends AbstractExpandableItem<String> {
        Group(String... children) {
            mSubItems = new ArrayList<>(Arrays.asList(children));
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }

    /* The Tinker shell creates the ApplicationLike it names and hands it the lifecycle, as Android drives the shell. */
    @Test
    public void tinkerShellDrivesItsDelegate() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingLike like = RecordingLike.last;
        assertSame(app, like.getApplication());
        assertEquals(Arrays.asList("attach", "create"), like.calls);
        app.onLowMemory();
        assertEquals("lowMemory", like.calls.get(2));
    }

    /* An ad load answers through the SDK's failure callback, after the call returns: no ad. */
    @Test
    public void adLoadAnswersNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AdError[] error = new AdError[1];
        final boolean[] loaded = new boolean[1];
        GMSplashAd ad = new GMSplashAd(activity, "slot");
        ad.loadAd(new GMAdSlotSplash.Builder().setTimeOut(1000).build(), null, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                error[0] = adError;
            }

            @Override
            public void onSplashAdLoadSuccess() {
                loaded[0] = true;
            }

            @Override
            public void onAdLoadTimeout() {
                loaded[0] = true;
            }
        });
        assertEquals(null, error[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20005, error[0].code);
        assertFalse(loaded[0]);
        assertFalse(ad.isReady());
    }

    /* One-tap sign-in refuses. */
    @Test
    public void signInRefuses() {
        final int[] code = {0};
        JVerificationInterface.init(RuntimeEnvironment.getApplication(), (c, msg) -> code[0] = c);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(JVerificationInterface.CODE_UNAVAILABLE, code[0]);
    }

    /* The Alipay RPC has no server: a service call fails. */
    @Test
    public void alipayRpcFails() {
        aa params = new aa();
        params.a("https://example.invalid");
        BugTrackMessageService service = new h(RuntimeEnvironment.getApplication()).a(BugTrackMessageService.class, params);
        try {
            service.logCollect("x");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    /* StringFog hands the text back unchanged (no decoder). */
    @Test
    public void stringFogHandsTextBack() {
        assertEquals("VlBdBw==", new StringFogImpl().brteqbvgw("VlBdBw==", "6c9110ce"));
    }

    /* The quick adapter shows a group's children on expand and hides them on collapse. */
    @Test
    public void quickAdapterExpandsAndCollapses() {
        Group group = new Group("a", "b");
        List<Object> rows = new ArrayList<>();
        rows.add(group);
        BaseQuickAdapter<Object, BaseViewHolder> adapter = new BaseQuickAdapter<Object, BaseViewHolder>(0, rows) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
            }
        };
        assertEquals(2, adapter.expand(0));
        assertEquals(Arrays.asList(group, "a", "b"), adapter.getData());
        assertTrue(group.isExpanded());
        assertEquals(0, adapter.getParentPosition("b"));
        assertEquals(2, adapter.collapse(0));
        assertEquals(1, adapter.getItemCount());
        assertFalse(group.isExpanded());
    }

    /* The file preview shows a text file and reports a file it cannot open to the fail callback. */
    @Test
    public void previewShowsTextAndFailsOnMissing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File text = new File(context.getCacheDir(), "note.txt");
        File missing = new File(context.getCacheDir(), "missing.pdf");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("hello".getBytes("UTF-8"));
        }
        final int[] failures = {0};
        PreviewView view = new PreviewView(context);
        view.setFailParseFileCallback((PreviewView.FailParseFileCallback) () -> failures[0]++);
        view.setFilePath(text.getAbsolutePath());
        assertEquals(0, failures[0]);
        assertEquals(1, view.getChildCount());
        view.setFilePath(missing.getAbsolutePath());
        assertEquals(1, failures[0]);
        assertEquals(0, view.getChildCount());
    }
}
