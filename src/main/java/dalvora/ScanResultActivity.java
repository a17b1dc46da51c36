package dalvora;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import ralritro.Analytics;
import ralritro.BaseActivity;
import ralritro.BatteryInfo;
import ralritro.BoostViewCallback;
import ralritro.EventBus2;
import ralritro.JunkScanner;
import ralritro.ListenerRegistry;
import ralritro.MemoryUtils;
import ralritro.NightModeChecker;
import ralritro.NotificationHelper;
import ralritro.PrefsUtil;
import ralritro.ProtectedApps;
import ralritro.ToastHelper;

public class ScanResultActivity extends BaseActivity implements ScanCircleView.CleanCallback, View.OnClickListener {
    public BoostFlushView boostView;
    public boolean backPressed;
    public long cleanedSize;
    public String[] sizeAndUnit;
    public ArrayList<String> paths;
    public int junkCount;
    public ArrayList<BatteryInfo> items;
    public JunkScanner scanner;
    public boolean finished;
    public String fromSource;
    public Context appContext = null;
    public long totalSize;
    public long usedSize;
    public long freedSize;
    public float progress;
    public float displayedProgress;
    public boolean animationDone;
    public boolean useNewPath;

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    public ScanResultActivity() {
        this.cleanedSize = 0L;
        this.junkCount = 0;
        this.items = null;
        this.finished = false;
        this.animationDone = false;
        this.useNewPath = false;
        this.progress = 0.0F;
        this.displayedProgress = 0.0F;
    }

    public final void updateSizeText() {
        boolean isNotifiJunkScanned = false;
        if (Build.VERSION.SDK_INT >= 26) {
            isNotifiJunkScanned = this.junkCount > 0;
        }
        if (isNotifiJunkScanned) {
            useNewPath = true;
        }

        if (useNewPath) {
            sizeAndUnit = buildCleanupSizeAndUnit(getApplicationContext(), computeProgress(), this.junkCount);
        } else {
            sizeAndUnit = buildSizeAndUnit(getApplicationContext(), cleanedSize, junkCount);
        }
        String mem1 = sizeAndUnit[0];

        PrefsUtil.put(appContext, StringFog.brteqbvgw(""), System.currentTimeMillis());
    }

    public final void showExitToast() {
        Toast toast = Toast.makeText(this, com.miletix.guard.R.string.result_page_stop_tip, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        ToastHelper.show(toast);
    }

    @Override
    public void onBackPressed() {
        backPressed = true;
        if (!animationDone) {
            showExitToast();
        } else {
            super.onBackPressed();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(com.miletix.guard.R.color.gradient_theme_primary_color));
        setFullScreen(false);
        setContentView(com.miletix.guard.R.layout.activity_junk_clean_result);
        if (getIntent() != null) {
            fromSource = getIntent().getStringExtra(StringFog.brteqbvgw(""));
        }
        Analytics.trackShow(StringFog.brteqbvgw(""), fromSource).log();

        this.appContext = getApplicationContext();
        boostView = (BoostFlushView) findViewById(com.miletix.guard.R.id.boost_view);
        this.totalSize = MemoryUtils.getTotalMemory();
        this.usedSize = MemoryUtils.getAvailableMemory();
        ListenerRegistry.getInstance().recordLaunchTime(this);
        boostView.setBoostViewCallback(new BoostViewCallback() {
            @Override
            public void onStart() {
                if (isFinished(ScanResultActivity.this)) {
                    callShowExitToast(ScanResultActivity.this);
                } else {
                    ScanResultActivity.this.finish();
                }
            }

            @Override
            public void onStop() {
                setAnimationDone(ScanResultActivity.this, true);

                openResultPage(ScanResultActivity.this, cleanedSize, junkCount, items, paths);
            }
        });
        String junkCategories = StringFog.brteqbvgw("");
        scanner = new JunkScanner(getApplicationContext(), junkCategories, new JunkScanner.ScanListener() {
            @Override
            public void onScanComplete(long totalSize, int itemCount, List<BatteryInfo> junkItems) {
                cleanedSize = totalSize;
                junkCount = itemCount;
                if (junkItems != null) {
                    items = new ArrayList();
                    items.addAll(junkItems);
                }
                boostView.setDatas(items);
                refreshSizeText(ScanResultActivity.this);
                boostView.setTitles(sizeAndUnit[0], sizeAndUnit[1]);
                NightModeChecker.markShown(getApplicationContext());
                if (items != null && items.size() > 0) {
                    finished = true;
                }
            }

            @Override
            public void onSizeResult(long size) {
                // -1 signals that scanning ended without a result
                if (size == -1) {
                    refreshSizeText(ScanResultActivity.this);
                    openResultPage(ScanResultActivity.this, cleanedSize, junkCount, items, paths);
                }
            }

            @Override
            public void onPathsFound(List<String> paths2) {
                if (paths2 != null) {
                    paths = new ArrayList<>();
                    paths.addAll(paths2);
                }
            }

            @Override
            public void onItemsChanged(List<BatteryInfo> updatedItems) {
            }
        });
        scanner.start();
        Analytics.trackShow(StringFog.brteqbvgw(""), fromSource).log();
        Analytics.trackClick(StringFog.brteqbvgw(""), fromSource).log();
        NotificationHelper.clearByKey(getApplicationContext(), StringFog.brteqbvgw(""));
        EventBus2.getInstance().post(4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        boostView.release();
    }

    // Percentage shown as freed memory; falls back to a random share when no real figure is available.
    public final int computeProgress() {
        if (displayedProgress > 0) {
            return (int) displayedProgress;
        }
        if (totalSize <= 0) {
            Random random = new Random();
            progress = random.nextInt(40) + 40;
        } else {
            progress = ((float) (totalSize - usedSize) / (float) totalSize) * 100.0f;
        }

        if (freedSize < 100 || totalSize <= 0) {
            Random random2 = new Random();
            int random3 = random2.nextInt(13) + 20;
            displayedProgress = (progress * random3) / 100.0f;
        } else {
            displayedProgress = progress - (((float) (totalSize - freedSize) / (float) totalSize) * 100.0f);
        }
        if (displayedProgress <= 0) {
            Random random4 = new Random();
            int random5 = random4.nextInt(13) + 20;
            displayedProgress = (progress * random5) / 100.0f;
        }
        return (int) displayedProgress;
    }

    public final void startResultActivity(long size, int junkCount, ArrayList<BatteryInfo> items, ArrayList<String> selectedItems) {
        ProtectedApps.markRun(StringFog.brteqbvgw(""));
        Intent i = new Intent(this, AlertActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.brteqbvgw(""), sizeAndUnit[0]);
        bundle.putString(StringFog.brteqbvgw(""), sizeAndUnit[1]);
        i.putExtras(bundle);
        i.putExtra(StringFog.brteqbvgw(""), size);
        i.putExtra(StringFog.brteqbvgw(""), junkCount);
        i.putExtra(StringFog.brteqbvgw(""), getString(com.miletix.guard.R.string.result_title_optimize));
        i.putExtra(StringFog.brteqbvgw(""), fromSource);
        i.putExtra(StringFog.brteqbvgw(""), 307);
        startActivity(i);
        finish();
    }

    public String[] buildSizeAndUnit(Context context, long size, int junkCount) {
        if (context == null) {
            return null;
        }
        String[] result = new String[2];
        if (size > 0) {
            String cleaned = MemoryUtils.formatSize(size * 1024);
            result[0] = cleaned;
            result[1] = String.format(Locale.US, context.getString(com.miletix.guard.R.string.result_power_optimize), "").replace(StringFog.brteqbvgw(""), "");
        } else if (junkCount > 0) {
            result[0] = junkCount + "";
            result[1] = String.format(Locale.US, context.getResources().getQuantityString(com.miletix.guard.R.plurals.notifi_junk_scan_title, 0), Integer.valueOf(0)).replace(StringFog.brteqbvgw(""), "");
        } else {
            result[0] = context.getString(2131822164);
            result[1] = context.getString(com.miletix.guard.R.string.result_hint_optimize);
        }
        return result;
    }

    public String[] buildCleanupSizeAndUnit(Context context, long size, int junkCount) {
        if (context == null) {
            return null;
        }
        String[] result = new String[2];
        if (size > 0) {
            String cleaned = size + StringFog.brteqbvgw("");
            result[0] = cleaned;
            result[1] = String.format(java.util.Locale.US, context.getString(com.miletix.guard.R.string.result_power_optimize), "").replace(StringFog.brteqbvgw(""), "");
        } else if (junkCount > 0) {
            result[0] = context.getString(2131822164);
            result[1] = String.format(java.util.Locale.US, context.getResources().getQuantityString(com.miletix.guard.R.plurals.notifi_junk_scan_title, 0), Integer.valueOf(junkCount));
        } else {
            result[0] = context.getString(2131822164);
            result[1] = context.getString(2131820896);
        }
        return result;
    }

    public static boolean isFinished(ScanResultActivity a) {
        return a.finished;
    }

    public static boolean setAnimationDone(ScanResultActivity a, boolean v) {
        return a.animationDone = v;
    }

    public static void callShowExitToast(ScanResultActivity a) {
        a.showExitToast();
    }

    public static BoostFlushView getBoostView(ScanResultActivity a) {
        return a.boostView;
    }

    public static void refreshSizeText(ScanResultActivity a) {
        a.updateSizeText();
    }

    public static String[] getSizeAndUnit(ScanResultActivity a) {
        return a.sizeAndUnit;
    }

    public static ArrayList getItems(ScanResultActivity a) {
        return a.items;
    }

    public static int getJunkCount(ScanResultActivity a) {
        return a.junkCount;
    }

    public static ArrayList getPaths(ScanResultActivity a) {
        return a.paths;
    }

    public static long getCleanedSize(ScanResultActivity a) {
        return a.cleanedSize;
    }

    public static java.util.ArrayList setItems(ScanResultActivity a, java.util.ArrayList v) {
        return a.items = v;
    }

    public static long setCleanedSize(ScanResultActivity a, long v) {
        return a.cleanedSize = v;
    }

    public static boolean setFinished(ScanResultActivity a, boolean v) {
        return a.finished = v;
    }

    public static int setJunkCount(ScanResultActivity a, int v) {
        return a.junkCount = v;
    }

    public static java.util.ArrayList setPaths(ScanResultActivity a, java.util.ArrayList v) {
        return a.paths = v;
    }

    public static void openResultPage(ScanResultActivity a, long size, int junkCount, java.util.ArrayList items, java.util.ArrayList paths) {
        a.startResultActivity(size, junkCount, items, paths);
    }
}
