package dalvora;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.AdManagerFacade;
import ralritro.Analytics;
import ralritro.AnalyticsEvents;
import ralritro.BaseActivity2;
import ralritro.Closeables;
import ralritro.Constants;
import ralritro.EventLogger;
import ralritro.FailureWrapper;
import kotlin.jvm.internal.Lambda;
import ralritro.LazyValue;
import ralritro.ObjectUtils;
import ralritro.CoroutineSingletons2;
import ralritro.RangeUtil;
import ralritro.StorageFacade;
import ralritro.StringSplitter;
import ralritro.StringUtils4;
import ralritro.UnaryFunction;
import kotlin.Unit;
import ralritro.ValueProvider;

public final class BoostActivity extends BaseActivity2 {

    public static final Companion Companion = new Companion((Constants) null);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final kotlin.Lazy selfLazy;

    public BoostActivity() {
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        final class SelfProvider extends Lambda<BoostActivity> implements kotlin.jvm.functions.Function0<BoostActivity> {
            @Override
            public final BoostActivity invoke() {
                return BoostActivity.this;
            }

            public SelfProvider() {
                super(0);
            }
        }
        selfLazy = kotlin.LazyKt.lazy(new SelfProvider());
    }

    public final BoostActivity getSelf() {
        return (BoostActivity) this.selfLazy.getValue();
    }

    public final void navigateToResult() {
        openResultPage();
    }

    public final String getStringRes(int i, String str, Context context) {
        if (str == null) {
            try {
                CoroutineSingletons2.Companion logger = CoroutineSingletons2.COMPANION;
                String string = context.getResources().getString(i);
                StringFog.decode("");
                return string;
            } catch (Throwable th) {
                CoroutineSingletons2.Companion logger2 = CoroutineSingletons2.COMPANION;
                CoroutineSingletons2.wrap(FailureWrapper.createFailure(th));
                return "";
            }
        } else {
            try {
                CoroutineSingletons2.Companion logger3 = CoroutineSingletons2.COMPANION;
                String string2 = context.getResources().getString(i, new Object[]{str});
                StringFog.decode("");
                return string2;
            } catch (Throwable th2) {
                CoroutineSingletons2.Companion logger4 = CoroutineSingletons2.COMPANION;
                CoroutineSingletons2.wrap(FailureWrapper.createFailure(th2));
                return "";
            }
        }
    }

    public final void openHomePage() {
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    public final void openResultPage() {
        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        openHomePage();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_boost_page);
        initWindow(true);
        long tmemory = getTmemory();
        long aval = getAval();
        long j = tmemory - aval;
        int percent = (int) (((float) j / tmemory + 0.005f) * 100);
        ((TextView) findCachedView(R.id.percentTV)).setText(percent + "%");
        CircleProgressView2 circleProgressView2 = (CircleProgressView2) findCachedView(R.id.percentView);
        CircleProgressView2.ProgressStyle progressStyle = new CircleProgressView2.ProgressStyle();
        progressStyle.setMaxPercent(percent);
        progressStyle.setStartDelay(400L);
        circleProgressView2.setPercentShow(progressStyle);
        TextView textView = (TextView) findCachedView(R.id.tv_size);
        Resources resources = getResources();
        Object[] objArr = {formatSize$default(this, Long.valueOf(j), (String) null, (String) null, (String) null, (String) null, 15, (Object) null), formatSize$default(this, Long.valueOf(aval), (String) null, (String) null, (String) null, (String) null, 15, (Object) null)};
        textView.setText(resources.getString(2131820832, objArr));
        ((TextView) findCachedView(R.id.tvBoostDesc)).setText(getStringRes(2131820833, percent + "%", getSelf()));
        Analytics.trackShow(StringFog.decode(""), StringFog.decode("")).send();
        Button button = (Button) findCachedView(R.id.btnStartBoost);
        StringFog.decode("");
        setThrottledClickListener$default(this, button, 0L, new BoostClick(this), 1, (Object) null);
        AppCompatImageView closeView = (AppCompatImageView) findCachedView(R.id.ivCloseButton);
        StringFog.decode("");
        setThrottledClickListener$default(this, closeView, 0L, new CloseClick(this), 1, (Object) null);
        AnalyticsEvents.CrashEventBuilder newCrashBuilder = AnalyticsEvents.newCrashBuilder();
        newCrashBuilder.withTag(StringFog.decode(""));
        newCrashBuilder.send();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (StorageFacade.impl.getInt(StringFog.decode(""), 1) == 1) {
            AdManagerFacade.start();
        }
    }

    public final String trimAtMarker(String str, boolean z) {
        try {
            CoroutineSingletons2.Companion logger = CoroutineSingletons2.COMPANION;
            if (StringSplitter.contains((CharSequence) str, (CharSequence) StringFog.decode(""), false, 2, (Object) null)) {
                String substring = str.substring(0, StringSplitter.indexOf(str, StringFog.decode(""), 0, false, 6, (Object) null) + 2);
                StringFog.decode("");
                if (z) {
                    str = StringUtils4.replace(substring, StringFog.decode(""), "", false, 4, (Object) null);
                } else {
                    str = substring;
                }
            }
            return str;
        } catch (Throwable th) {
            CoroutineSingletons2.Companion logger2 = CoroutineSingletons2.COMPANION;
            CoroutineSingletons2.wrap(FailureWrapper.createFailure(th));
            return str;
        }
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    // Ignores clicks that arrive within the given interval after the last handled one.
    public static final void onThrottledClick(BoostActivity boostActivity, long j, UnaryFunction unaryFunction, View view) {
        StringFog.decode("");
        StringFog.decode("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - boostActivity.lastClickTime > j) {
            StringFog.decode("");
            unaryFunction.invoke(view);
            boostActivity.lastClickTime = elapsedRealtime;
        }
    }

    public static final void startActivity(Activity activity, PageRoute.LaunchParams launchParams) {
        Companion.startActivity(activity, launchParams);
    }

    public static final class Companion {

        public Companion() {
        }

        public final void startActivity(Activity activity, PageRoute.LaunchParams launchParams) {
            StringFog.decode("");
            StringFog.decode("");
            Intent intent = new Intent(activity, BoostActivity.class);
            intent.putExtra(StringFog.decode(""), launchParams);
            activity.startActivity(intent);
        }

        public Companion(Constants constants) {
            this();
        }
    }

    public final long KB = 1024;
    public final long MB = KB * 1024;
    public final long GB = MB * 1024;

    public static String trimAtMarker$default(BoostActivity boostActivity, String str, boolean z, int i, Object obj) {
        return boostActivity.trimAtMarker(str, (i & 1) != 0 ? true : z);
    }

    public final Long getAvailMemory() {
        try {
            CoroutineSingletons2.Companion logger = CoroutineSingletons2.COMPANION;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            Object systemService = getSystemService(StringFog.decode(""));
            if (systemService != null) {
                ((ActivityManager) systemService).getMemoryInfo(memoryInfo);
                return Long.valueOf(memoryInfo.availMem);
            }
            throw new NullPointerException(StringFog.decode(""));
        } catch (Throwable th) {
            CoroutineSingletons2.Companion logger2 = CoroutineSingletons2.COMPANION;
            CoroutineSingletons2.wrap(FailureWrapper.createFailure(th));
            return null;
        }
    }

    public final long getAval() {
        Long availMemory = getAvailMemory();
        return availMemory == null ? 2 * GB : availMemory.longValue();
    }

    public volatile long mem;

    public final synchronized Long getTotalMemory() {
        if (this.mem > 0) {
            return Long.valueOf(this.mem);
        }
        try {
            CoroutineSingletons2.Companion logger = CoroutineSingletons2.COMPANION;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            Object systemService = getSystemService(StringFog.decode(""));
            if (systemService != null) {
                ((ActivityManager) systemService).getMemoryInfo(memoryInfo);
                if (memoryInfo.totalMem > 0) {
                    Long valueOf = Long.valueOf(memoryInfo.totalMem);
                    this.mem = valueOf.longValue();
                    return valueOf;
                }
                CoroutineSingletons2.wrap(Unit.INSTANCE);
            } else {
                throw new NullPointerException(StringFog.decode(""));
            }
        } catch (Throwable th) {
            CoroutineSingletons2.Companion logger2 = CoroutineSingletons2.COMPANION;
            CoroutineSingletons2.wrap(FailureWrapper.createFailure(th));
        }
        // Fallback: parse the total from the first line of a system file.
        BufferedReader bufferedReader;
        try {
            CoroutineSingletons2.Companion logger3 = CoroutineSingletons2.COMPANION;
            bufferedReader = new BufferedReader(new FileReader(new File(StringFog.decode(""))));
        } catch (Throwable th) {
            CoroutineSingletons2.Companion logger4 = CoroutineSingletons2.COMPANION;
            CoroutineSingletons2.wrap(FailureWrapper.createFailure(th));
            return null;
        }
        Long valueOf3;
        try {
            String readLine = bufferedReader.readLine();
            StringFog.decode("");
            String upperCase = readLine.toUpperCase();
            StringFog.decode("");
            long parseLong = Long.parseLong(StringSplitter.trim(StringUtils4.replace(StringUtils4.replace(upperCase, StringFog.decode(""), "", false, 4, (Object) null), StringFog.decode(""), "", false, 4, (Object) null)).toString()) * 1024;
            if (parseLong > 0) {
                valueOf3 = Long.valueOf(parseLong);
                valueOf3.longValue();
                this.mem = parseLong;
            } else {
                Unit unit = Unit.INSTANCE;
                valueOf3 = null;
            }
        } catch (Throwable th2) {
            try {
                Closeables.closeFinally(bufferedReader, th2);
                throw th2;
            } catch (Throwable th3) {
                CoroutineSingletons2.Companion logger5 = CoroutineSingletons2.COMPANION;
                CoroutineSingletons2.wrap(FailureWrapper.createFailure(th3));
                return null;
            }
        }
        try {
            Closeables.closeFinally(bufferedReader, (Throwable) null);
            if (valueOf3 == null) {
                CoroutineSingletons2.wrap(Unit.INSTANCE);
            }
            return valueOf3;
        } catch (Throwable th4) {
            CoroutineSingletons2.Companion logger6 = CoroutineSingletons2.COMPANION;
            CoroutineSingletons2.wrap(FailureWrapper.createFailure(th4));
            return null;
        }
    }

    public final long getTmemory() {
        Long tmemory = getTotalMemory();
        return tmemory == null ? 4 * GB : tmemory.longValue();
    }

    final class BoostClick extends Lambda implements UnaryFunction {
        public final BoostActivity this$0;

        BoostClick(BoostActivity boostActivity) {
            super(1);
            this.this$0 = boostActivity;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }

        public void invoke(View view) {
            StringFog.decode("");
            Analytics.trackClick(StringFog.decode(""), StringFog.decode("")).send();
            BoostActivity.access$navigateToResult(this.this$0);
        }
    }

    final class CloseClick extends Lambda implements UnaryFunction {
        public final BoostActivity this$0;

        CloseClick(BoostActivity boostActivity) {
            super(1);
            this.this$0 = boostActivity;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }

        public void invoke(View view) {
            StringFog.decode("");
            EventLogger.reportResultWithSub(StringFog.decode(""), StringFog.decode(""), null);
            AnalyticsEvents.ShareEventBuilder newShareBuilder = AnalyticsEvents.newShareBuilder();
            newShareBuilder.withTag(StringFog.decode(""));
            newShareBuilder.withTarget(StringFog.decode(""));
            newShareBuilder.send();
            this.this$0.onBackPressed();
        }
    }

    public static final void access$navigateToResult(BoostActivity boostActivity) {
        boostActivity.navigateToResult();
    }

    public long lastClickTime;

    public final String formatSize(Long l, String aBUnit, String aKBUnit, String aMBUnit, String aGBUnit) {
        if (l == null) {
            return "";
        }
        l.longValue();
        if (l.longValue() < 0) {
            return "";
        }
        if (RangeUtil.rangeFromInt(0, KB).contains(l.longValue())) {
            return l + aBUnit;
        }
        if (RangeUtil.range(KB, MB).contains(l.longValue())) {
            return ObjectUtils.concat(StringUtils4.replace(trimAtMarker$default(this, String.valueOf(((double) l.longValue()) / KB + 0.05d), false, 1, (Object) null), StringFog.decode(""), "", false, 4, (Object) null), aKBUnit);
        } else if (RangeUtil.range(MB, GB).contains(l.longValue())) {
            return ObjectUtils.concat(StringUtils4.replace(trimAtMarker$default(this, String.valueOf(((double) l.longValue()) / MB + 0.05d), false, 1, (Object) null), StringFog.decode(""), "", false, 4, (Object) null), aMBUnit);
        } else {
            return ObjectUtils.concat(StringUtils4.replace(trimAtMarker$default(this, String.valueOf(((double) l.longValue()) / GB + 0.05d), false, 1, (Object) null), StringFog.decode(""), "", false, 4, (Object) null), aGBUnit);
        }
    }

    public static String formatSize$default(BoostActivity boostActivity, Long aBytes, String aBUnit, String aKBUnit, String aMBUnit, String aGBUnit, int i, Object obj) {
        return boostActivity.formatSize(aBytes, (i & 1) != 0 ? StringFog.decode("") : aBUnit, (i & 2) != 0 ? StringFog.decode("") : aKBUnit, (i & 4) != 0 ? StringFog.decode("") : aMBUnit, (i & 8) != 0 ? StringFog.decode("") : aGBUnit);
    }

    public final void setThrottledClickListener(View view, long j, UnaryFunction<? super View, Unit> unaryFunction) {
        view.setOnClickListener(clicked -> onThrottledClick(this, j, unaryFunction, clicked));
    }

    public static void setThrottledClickListener$default(BoostActivity boostActivity, View view, long interval, UnaryFunction unaryFunction, int i, Object obj) {
        if ((i & 1) != 0) {
            interval = 400;
        }
        boostActivity.setThrottledClickListener(view, interval, unaryFunction);
    }
}
