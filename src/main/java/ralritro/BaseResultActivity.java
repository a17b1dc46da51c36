package ralritro;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;
import com.meldanex.activity.MeldaNexScanActivity;

import java.io.Serializable;
import java.util.List;

import dalvora.AppScanActivity;
import dalvora.CpuCoolingActivity;
import dalvora.ScanResultActivity;
import dalvora.SuperPowerSavingActivity;
import dalvora.SystemCleanScanActivity;
import dalvora.WechatCleanActivity;

/**
 * Base class for result pages that are sub-classed by individual result
 * pages
 *
 */
public abstract class BaseResultActivity extends BaseActivity3 implements View.OnClickListener {

    public RelativeLayout containerLayout;
    public List<AsyncResult> items;
    public boolean flagged;
    public long startTime;
    public TextView summaryView;
    public RecyclerView recyclerView;
    public DesiredHeightLayout progressController;
    public String pageName;
    public TextView statusView;
    public View overlayView;
    public Animation fadeAnimation;
    public View backgroundView;
    public int subType;
    public TextView countView;
    public TextView sizeView;
    public ConstraintLayout constraintLayout;
    public TextView titleView;
    public String source;
    public LinearLayout headerLayout;
    public int themeColor;
    public TextView detailView;
    public ObjectAnimator rotateAnimator;
    public int resultType;
    public ImageView backButton;
    public int buttonMode = 1;
    public int shareType = -1;

    public final AsyncResult.OnResultListener itemClickListener = new AsyncResult.OnResultListener() {
        @Override
        public void onItemClick(AsyncResult cd) {
            int type = cd.getType();
            switch (type) {
                case 1: {
                    openCleanPage();
                    finish();
                    break;
                }
                case 2: {
                    openAppDetail();
                    finish();
                    break;
                }
                case 3: {
                    openJunkPage();
                    finish();
                    break;
                }
                case 4: {
                    openBoostPage();
                    finish();
                    break;
                }
                case 6: {
                    openBatteryPage();
                    finish();
                    break;
                }
                case 7: {
                    openCpuPage();
                    finish();
                    break;
                }
                case 8: {
                    openNotificationPage();
                    finish();
                    break;
                }
                case 9: {
                    openPhonePage();
                    finish();
                    break;
                }
                case 10: {
                    openMeldaNex();
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    public int layoutType = 1;

    static {
        // Decoded at class load; the result is not used
        StringFog.decode("");
    }

    public final void initThemeColor() {
        themeColor = 2131099972;
        themeColor = ContextCompat.getColor(this, 2131099972);
    }

    /**
     * Builds the card list shown on the result page.
     *
     * @return A list of results
     */
    public final List<AsyncResult> buildItems() {
        CacheScanItem extranItem = getExtraItem();
        List<AsyncResult> pick;
        if (layoutType == 2) {
            pick = JunkItemRegistry.getInstance().getItems(resultType, subType);
            if (pick.size() > 2 && extranItem != null) {
                pick.add(2, extranItem);
            }
        } else if (layoutType == 3) {
            pick = JunkItemRegistry.getInstance().pickRandomItems(resultType, subType);
            if (extranItem != null) {
                pick.add(extranItem);
            }
        } else {
            pick = JunkItemRegistry.getInstance().pickRandomItem(resultType, subType);
            if (extranItem != null) {
                pick.add(extranItem);
            }
        }

        for (int i = 0; i < pick.size(); i++) {
            if (pick.get(i) != null) {
                pick.get(i).listener = itemClickListener;
            }
        }

        return pick;
    }

    public final CacheScanItem getExtraItem() {
        return null;
    }

    @Override
    public void onBackPressed() {
        String target = "";
        if (statusView != null) {
            target = statusView.getText().toString();
        }
        AnalyticsEvents.ShareEventBuilder sendBuilder = AnalyticsEvents.newShareBuilder();
        sendBuilder.withTag(StringFog.decode(""));
        sendBuilder.withTarget(StringFog.decode(""));
        sendBuilder.withPackage(target);
        sendBuilder.send();

        super.onBackPressed();
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.result_cancel || v.getId() == R.id.result_back_img) {
            String target = "";
            if (statusView != null) {
                target = statusView.getText().toString();
            }
            AnalyticsEvents.ShareEventBuilder sendBuilder = AnalyticsEvents.newShareBuilder();
            sendBuilder.withTag(StringFog.decode(""));
            sendBuilder.withTarget(StringFog.decode(""));
            sendBuilder.withPackage(target);
            sendBuilder.send();
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            source = intent.getStringExtra(StringFog.decode(""));
            resultType = intent.getIntExtra(StringFog.decode(""), -1);
            subType = intent.getIntExtra(StringFog.decode(""), 0);
        }
        handleIntent(getIntent());
        initThemeColor();
        layoutType = loadLayoutType();
        applyThemeColor(themeColor);
        setContentView(2131492932);

        backgroundView = findViewById(R.id.baser_result_parent);
        backButton = findViewById(R.id.result_back_img);
        headerLayout = findViewById(R.id.header_layout);
        titleView = findViewById(R.id.result_title);
        countView = findViewById(R.id.result_count);
        TextView statusTextView = findViewById(R.id.result_status);
        containerLayout = findViewById(R.id.layout_header_container);
        TextView headerTextView = findViewById(2131298055);
        ImageView animationView = findViewById(R.id.result_animation);
        overlayView = findViewById(R.id.cover_footer_line);
        LinearLayout contentLayout = findViewById(2131298178);
        sizeView = findViewById(R.id.result_size);

        recyclerView = findViewById(R.id.recylerview);

        ImageView okView = findViewById(R.id.result_ok);
        constraintLayout = findViewById(R.id.toolbar_layout);
        detailView = findViewById(R.id.result_detail);
        summaryView = findViewById(R.id.result_capacity);
        ViewCompat.setTransitionName(headerLayout, StringFog.decode(""));
        backgroundView.setBackgroundColor(themeColor);
        initViews();

        if (backButton != null) {
            backButton.setOnClickListener(this);
        }

        pageName = getPageName();
        logPageView();

        statusView = findViewById(2131299317);
        updateStatusText();

        if (buttonMode != 0) {
            if (buttonMode == 0 && backButton != null) {
                backButton.setVisibility(View.INVISIBLE);
            }
            LinearLayout bottomLayout = findViewById(R.id.footer_button_layout);
            bottomLayout.setBackgroundColor(themeColor);
            bottomLayout.setVisibility(View.VISIBLE);
            ImageView btn = findViewById(R.id.result_cancel);
            btn.setOnClickListener(this);
            if (buttonMode != 2) {
                statusView.setTextColor(0xFFFFFFFF);
                btn.setImageResource(2131231292);
            }
        }

        ConfigStore3.getInt(StringFog.decode(""),
              StringFog.decode(""), 1);

        items = buildItems();
        CardAdapter adapter = new CardAdapter(this, items, layoutType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        int paddingOffset = getResources()
              .getDimensionPixelSize(2131166441);

        recyclerView.setPadding(0, paddingOffset, 0, 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        params.topMargin = 0;
        recyclerView.setLayoutParams(params);

        if (303 == getType())
            ReportManager2.getInstance().recordEntry(this, 2, System.currentTimeMillis());
        else if (305 == getType())
            ReportManager2.getInstance().recordEntry(this, 1, System.currentTimeMillis());

        Intent scanIntent = getIntent();
        if (scanIntent != null) {
            Serializable cleanType = scanIntent.getSerializableExtra(StringFog.decode(""));
            if (cleanType != null && cleanType instanceof CleanType) {
                applyScanMode((CleanType) cleanType);
            }
        }
        findViewById(R.id.filesize).setVisibility(View.GONE);
    }

    public final void applyScanMode(CleanType scanMode) {
        if (scanMode == CleanType.BOOST) {
            BoostUtils.launchResultPage(ToolType.Boost);
        } else if (scanMode == CleanType.CPU) {
            BoostUtils.launchResultPage(ToolType.CPU);
        } else if (scanMode == CleanType.BATTERY) {
            BoostUtils.launchResultPage(ToolType.Battery);
        } else {
            BoostUtils.launchResultPage(ToolType.Clean);
        }
    }

    /**
     * Handle Intent in implemented result sub-activity
     */
    public abstract void handleIntent(Intent intent);

    /**
     * Initialize the view
     */
    public abstract void initViews();

    /**
     * Gives the parent class the type during onCreate so it can log entry events
     */
    public abstract int getType();

    /**
     * Return true to log how long the page stays visible
     */
    public boolean isTimed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
        if (null != rotateAnimator && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }

        if (progressController != null) {
            progressController.resetLayout();
        }

        EventBus2.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (progressController != null)
            progressController.notifyChanged();

    }

    @Override
    public void onResume() {
        super.onResume();

        if (progressController != null) {
            progressController.recycle();
        }
        headerLayout.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isTimed()) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        recordPage(StringFog.decode(""), pageName);
        if (isTimed()) {
            long wastedTime = SystemClock.elapsedRealtime() - startTime;
            Analytics.logDuration(StringFog.decode(""),
                  String.valueOf(flagged), getSourceName(), wastedTime);
        }
    }

    @Override
    public boolean shouldSkipReport() {
        return true;
    }

    @Override
    public String getDefaultPageName() {
        return StringFog.decode("");
    }

    @Override
    public String getReportType(){
        switch (shareType) {
            case 1:
                return StringFog.decode("");
            case 2:
                return StringFog.decode("");
            case 3:
                return StringFog.decode("");
            case 4:
                return StringFog.decode("");
        }
        return null;
    }

    public final String getPageName() {
        int type = getType();
        switch (type) {
            case 302:
                return StringFog.decode("");
            case 303:
                return StringFog.decode("");
            case 305:
                return StringFog.decode("");
            case 307:
                return StringFog.decode("");
            case 315:
                return StringFog.decode("");
        }
        return "";
    }

    public final void openCpuPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();

        Intent intent = new Intent(this, WechatCleanActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openBatteryPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();

        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openCleanPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        MemberState.openExternal(this, StringFog.decode(""), StringFog.decode(""));
    }

    public final void openPhonePage() {
        Intent intent = new Intent(this, SystemCleanScanActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openMeldaNex() {
        Intent intent = new Intent(this, MeldaNexScanActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openBoostPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        Intent intent = new Intent(this, CpuCoolingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(StringFog.decode(""), -1.0f);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        intent.putExtra(StringFog.decode(""), 1);
        startActivity(intent);
    }

    public final void openJunkPage() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        Intent intent = new Intent(this, SuperPowerSavingActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openNotificationPage() {
        Intent intent = new Intent(this, AppScanActivity.class);
        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
        startActivity(intent);
    }

    public final void openAppDetail() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        RouteHelper.open(this, StringFog.decode(""));
    }

    public void setStatus(String status) {
        if (statusView != null) {
            statusView.setText(status);
            statusView.setVisibility(View.VISIBLE);
        }
    }

    public final void updateStatusText() {
        int prefKey = resultType;
        switch (prefKey) {
            case 307: {
                statusView.setText(2131821306);
                break;
            }
            case 308: {
                statusView.setText(2131821550);
                break;
            }
            case 305:
            case 315: {
                statusView.setText(2131820704);
                break;
            }
            case 329: {
                statusView.setText(2131821837);
                break;
            }
            case 337: {
                statusView.setText(2131821951);
                break;
            }
            case 815: {
                statusView.setText(2131821130);
                break;
            }
            case 302: {
                statusView.setText(2131820974);
                break;
            }
            case 303:
                if (subType == 2001) {
                    statusView.setText(2131821305);
                } else if (subType == 1016) {
                    statusView.setText(2131822449);
                } else if (subType == 1017) {
                    statusView.setText(2131822215);
                } else if (subType == 1014) {
                    statusView.setText(2131821262);
                } else if (subType == 2006) {
                    statusView.setText(2131822300);
                } else if (subType == 2005) {
                    statusView.setText(2131821839);
                }
                break;
            case 304: {
                statusView.setText(2131821920);
                break;
            }
        }
    }

    public final void logPageView() {
        String eventLabel = "";
        if (resultType == 307) {
            eventLabel = StringFog.decode("");
        } else if (resultType == 305) {
            eventLabel = StringFog.decode("");
        } else if (resultType == 315) {
            eventLabel = StringFog.decode("");
        } else if (resultType == 308) {
            eventLabel = StringFog.decode("");
        } else if (resultType == 302) {
            eventLabel = StringFog.decode("");
        } else if (resultType == 304) {
            eventLabel = StringFog.decode("");
        } else if (resultType == 815) {
            eventLabel = StringFog.decode("");
        } else if (resultType == 337) {
            eventLabel = StringFog.decode("");
        } else if (resultType == 329) {
            eventLabel = StringFog.decode("");
        }
        if (!TextUtils.isEmpty(eventLabel)) {
            EventLogger2.sendEvent(eventLabel, this.source).send();
        }
    }

    public final int loadLayoutType() {
        int id = ConfigStore3.getInt(StringFog.decode(""),
              StringFog.decode(""), 1);
        return id;
    }
 }
