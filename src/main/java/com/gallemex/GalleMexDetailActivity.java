/*
 * Shows a report screen for one app, named by the package extra, where the user picks among four
 * fixed reasons, submits them and can then uninstall the app. initView reads the four extras and
 * starts the icon load. It then either builds the reason list or, when reported reasons were
 * passed in, goes straight to the finished state. canSubmit records which of the two states is
 * active, and onClick routes taps on the header text to submit or uninstall and taps on the alert
 * image to close, sending an analytics event for each. A submission is stored as a
 * NotificationEntity on a background thread while the view switches to the finished state.
 */
package com.gallemex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ralritro.AnalyticsEvents;
import ralritro.AppContext;
import ralritro.GalleMexDao;
import ralritro.GalleMexStore;
import ralritro.BaseActivity;
import ralritro.CommonUtils;
import ralritro.Constants;
import ralritro.NotificationEntity;
import ralritro.NumberListAdapter;
import ralritro.PermissionChecker7;
import ralritro.ReasonBean;
import ralritro.ReportBinding;
import ralritro.ScreenTracker;
import ralritro.SignatureHelper;
import ralritro.StringSplitter;
import ralritro.TitledItem;

public final class GalleMexDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Companion.start writes these keys and initView reads them. If only one side is renamed, the
     * matching field is read as empty.
     */
    public static final String EXTRA_PACKAGE = "pkg";
    public static final String EXTRA_ACTIVITY = "act";
    public static final String EXTRA_REPORTED = "reported";
    public static final String EXTRA_REASON_OTHER = "reason_other";

    /**
     * Set in onCreate before initView runs; all view access goes through it.
     */
    public ReportBinding binding;
    /**
     * Created only when no reported reasons were passed in. It stays null when the screen opens
     * already finished, and the uninstall branch of onClick checks for that.
     */
    public NumberListAdapter reportAdapter;
    /**
     * True while the reason form is shown. It turns false after a submission or when the screen
     * opens with reported reasons. From then on the header text uninstalls the app and the alert
     * image sends the finish-close event.
     */
    public boolean canSubmit = true;
    public String packageName = "";
    public String activityName = "";
    /**
     * Filled by the icon target once the icon has loaded, so events sent before that carry an
     * empty name.
     */
    public String appName = "";
    /**
     * Reason indices from an earlier report. A non-empty value means the screen opens in the
     * finished state.
     */
    public String reportedReasons = "";
    public String otherReason = "";

    /* Kotlin callers' companion call (GalleMexService). */
    public static void start(String packageName, String activityName, String reportedReasons, String reason) {
        Companion.start(packageName, activityName, reportedReasons, reason);
    }

    /**
     * These static accessors let the icon target read and write this activity's fields.
     */
    public static final String getActivityName(GalleMexDetailActivity activity) {
        return activity.activityName;
    }

    public static final String getAppName(GalleMexDetailActivity activity) {
        return activity.appName;
    }

    public static final String readPackageName(GalleMexDetailActivity activity) {
        return activity.packageName;
    }

    public static final void setAppName(GalleMexDetailActivity activity, String appName) {
        activity.appName = appName;
    }

    public final void initView() {
        ReportBinding b = this.binding;
        String pkgExtra = getIntent().getStringExtra(EXTRA_PACKAGE);
        // Null extras become empty strings, so the isEmpty checks and later string use need no
        // null handling.
        packageName = pkgExtra == null ? "" : pkgExtra;
        String activityExtra = getIntent().getStringExtra(EXTRA_ACTIVITY);
        activityName = activityExtra == null ? "" : activityExtra;
        // finish() only asks the system to close the activity, so the rest of the setup still runs
        // for an empty package.
        if (TextUtils.isEmpty(packageName)) {
            finish();
        }
        String reportedExtra = getIntent().getStringExtra(EXTRA_REPORTED);
        reportedReasons = reportedExtra == null ? "" : reportedExtra;
        String otherExtra = getIntent().getStringExtra(EXTRA_REASON_OTHER);
        otherReason = otherExtra == null ? "" : otherExtra;
        TitledItem appInfo = new TitledItem(packageName, true);
        // The result goes to IconTarget, which fills the icon, the label and appName.
        Glide.with(this).load(appInfo).centerCrop()
                .into(new GalleMexDetailActivity$IconTarget(b, this));
        b.headerText.setOnClickListener(this);
        b.alertImage.setOnClickListener(this);
        if (!TextUtils.isEmpty(reportedReasons)) {
            // The finished state is shown without an adapter, so later taps work from
            // reportedReasons and otherReason.
            canSubmit = false;
            ReportBinding b2 = this.binding;
            b2.reasonGroup.setVisibility(View.GONE);
            b2.successGroup.setVisibility(View.VISIBLE);
            b2.headerText.setText(getString(R.string.ads_report_done));
        } else {
            // The adapter holds exactly the four items from buildReasonList, and the fixed get(0)
            // to get(3) calls in onClick rely on that.
            reportAdapter = new NumberListAdapter(this, buildReasonList());
            b.reasonList.setAdapter(reportAdapter);
            b.reasonList.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /**
     * The order matters: indices 0 to 3 become the digits written by getSelectedReasons and the
     * code, level, index and count fields of the events. The last item is the one that needs typed
     * text. Every item starts in select state 0.
     */
    public final List<ReasonBean> buildReasonList() {
        List<ReasonBean> list = new ArrayList<>();
        list.add(new ReasonBean(getString(R.string.ads_report_question1), 0));
        list.add(new ReasonBean(getString(R.string.ads_report_question2), 0));
        list.add(new ReasonBean(getString(R.string.ads_report_question3), 0));
        list.add(new ReasonBean(getString(R.string.ads_report_question4), 0));
        return list;
    }

    @Override
    public void onClick(View view) {
        // Only alert_image and header_text are handled; taps on any other id return at once.
        int vi = view.getId();
        if (vi != R.id.alert_image) {
            if (vi != R.id.header_text) {
                return;
            }
            // A tap that CommonUtils.isFastClick flags is dropped before any event or state
            // change.
            if (CommonUtils.isFastClick()) {
                return;
            }
            if (canSubmit) {
                // Select state 1 marks a chosen reason, and the loop stops at the first one it
                // finds.
                boolean hasSelect = false;
                Iterator<ReasonBean> it = reportAdapter.getItems().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (1 == it.next().getSelectState()) {
                        hasSelect = true;
                        break;
                    }
                }
                // The submit event is sent on every attempt, including attempts rejected just
                // below, with each item's select state as it stands at that moment.
                AnalyticsEvents.newActionBuilder().withTag("AdsReport_Submit")
                        .withCode(reportAdapter.getItems().get(0).getSelectState())
                        .withLevel(reportAdapter.getItems().get(1).getSelectState())
                        .withIndex(reportAdapter.getItems().get(2).getSelectState())
                        .withCount(reportAdapter.getItems().get(3).getSelectState())
                        .withScreen(reportAdapter.getText())
                        .withValue(appName).withUrl(packageName).withActivity(activityName)
                        .withModule("Safeguard").send();
                // When nothing is chosen, every item is set to state -1, the list is redrawn and
                // the form stays open.
                if (!hasSelect) {
                    Iterator<ReasonBean> it2 = reportAdapter.getItems().iterator();
                    while (it2.hasNext()) {
                        it2.next().setSelectState(-1);
                    }
                    reportAdapter.notifyDataSetChanged();
                    return;
                }
                List<ReasonBean> beanList = reportAdapter.getItems();
                // the last reason ("other") needs a typed text
                if (1 == beanList.get(beanList.size() - 1).getSelectState()
                        && TextUtils.isEmpty(reportAdapter.getText())) {
                    // The adapter is put in night mode and redrawn, and nothing is saved until
                    // text is typed.
                    reportAdapter.setNightMode(true);
                    reportAdapter.notifyDataSetChanged();
                    return;
                }
                // This block runs off the main thread, and the view switch below does not wait for
                // the insert. The entity takes the package, the activity, the shown label, the
                // current time in milliseconds, the indices from getSelectedReasons, the typed
                // text and a hash of the package's signature.
                Task.callInBackground(() -> {
                    GalleMexDao dao = GalleMexStore.Companion.getInstance().getDao();
                    NotificationEntity entity = new NotificationEntity();
                    entity.packageName = this.packageName;
                    entity.activity = this.activityName;
                    entity.label = this.binding.appLabel.getText().toString();
                    entity.time = System.currentTimeMillis();
                    entity.reasonType = getSelectedReasons();
                    entity.reason = this.reportAdapter.getText();
                    entity.icon = SignatureHelper.toHash(PermissionChecker7.getSignature(AppContext.getContext(), this.packageName));
                    dao.insert(entity);
                    return null;
                });
                // Cleared right after the insert is queued, so a later header tap goes to the
                // uninstall branch instead of saving again.
                canSubmit = false;
                ReportBinding b = this.binding;
                AnalyticsEvents.newActionBuilder().withTag("AdsReport_Finish")
                        .withCode(reportAdapter.getItems().get(0).getSelectState())
                        .withLevel(reportAdapter.getItems().get(1).getSelectState())
                        .withIndex(reportAdapter.getItems().get(2).getSelectState())
                        .withCount(reportAdapter.getItems().get(3).getSelectState())
                        .withScreen(reportAdapter.getText())
                        .withValue(appName).withUrl(packageName).withActivity(activityName)
                        .withModule("Safeguard").send();
                b.reasonGroup.setVisibility(View.GONE);
                b.successGroup.setVisibility(View.VISIBLE);
                b.headerText.setText(getString(R.string.ads_report_done));
                return;
            }
            // Reached when canSubmit is false. Without an adapter, each flag is 1 when
            // StringSplitter.contains returns true for that index digit in reportedReasons, and
            // the text is otherReason. With an adapter, the live select states and typed text are
            // used instead.
            AnalyticsEvents.newActionBuilder().withTag("AdsReport_Finish_Uninstall")
                    .withCode(reportAdapter != null ? reportAdapter.getItems().get(0).getSelectState()
                            : StringSplitter.contains(reportedReasons, "0", false, 2, null) ? 1 : 0)
                    .withLevel(reportAdapter != null ? reportAdapter.getItems().get(1).getSelectState()
                            : StringSplitter.contains(reportedReasons, "1", false, 2, null) ? 1 : 0)
                    .withIndex(reportAdapter != null ? reportAdapter.getItems().get(2).getSelectState()
                            : StringSplitter.contains(reportedReasons, "2", false, 2, null) ? 1 : 0)
                    .withCount(reportAdapter != null ? reportAdapter.getItems().get(3).getSelectState()
                            : StringSplitter.contains(reportedReasons, "3", false, 2, null) ? 1 : 0)
                    .withScreen(reportAdapter != null ? reportAdapter.getText() : otherReason)
                    .withValue(appName).withUrl(packageName).withActivity(activityName)
                    .withModule("Safeguard").send();
            // Uninstall is requested for packageName, and the screen closes right after.
            PermissionChecker7.uninstallApp(this, packageName);
            finish();
        } else if (canSubmit) {
            // Closing before any submission sends a share-builder event that carries only the
            // names, with no reason flags.
            AnalyticsEvents.newShareBuilder().withTag("AdsReport_Close")
                    .withContent(appName).withUrl(packageName).withLabel(activityName)
                    .withMessage("Safeguard").send();
            finish();
        } else {
            // Here the flags come only from reportedReasons and otherReason, never from the
            // adapter. Both keep the values read from the intent, even after a submission made on
            // this screen.
            AnalyticsEvents.newActionBuilder().withTag("AdsReport_Finish_Close")
                    .withCode(StringSplitter.contains(reportedReasons, "0", false, 2, null) ? 1 : 0)
                    .withLevel(StringSplitter.contains(reportedReasons, "1", false, 2, null) ? 1 : 0)
                    .withIndex(StringSplitter.contains(reportedReasons, "2", false, 2, null) ? 1 : 0)
                    .withCount(StringSplitter.contains(reportedReasons, "3", false, 2, null) ? 1 : 0)
                    .withScreen(otherReason).withValue(appName).withUrl(packageName)
                    .withActivity(activityName).withModule("Safeguard").send();
            finish();
        }
    }

    /**
     * The back key is swallowed, so the screen leaves only through the finish calls in initView
     * and onClick.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before initView, which reads it directly.
        binding = ReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Collects the indices of items in state 1. Each index is followed by a comma unless it is the
     * last index. With four items, choosing 1 and 3 gives "1,3", and choosing 0 and 2 gives
     * "0,2,". It is called from the background task and reads the adapter there.
     */
    public final String getSelectedReasons() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < reportAdapter.getItems().size()) {
            int i2 = i + 1;
            if (1 == reportAdapter.getItems().get(i).getSelectState()) {
                sb.append(i);
                if (i != reportAdapter.getItems().size() - 1) {
                    sb.append(",");
                }
            }
            i = i2;
        }
        return sb.toString();
    }

    /**
     * Holds the launch helper; the first constructor ignores its Constants argument and delegates
     * to the no-argument one.
     */
    public static final class Companion {
        public Companion(Constants constants) {
            this();
        }

        public Companion() {
        }

        /**
         * The four values go into a Bundle under the same keys that initView reads. Launching is
         * ScreenTracker.openActivity (a new task, the bundle as extras).
         */
        public final void start(String packageName, String activityName, String reportedReasons, String reason) {
            Bundle bundle = new Bundle();
            bundle.putString(GalleMexDetailActivity.EXTRA_PACKAGE, packageName);
            bundle.putString(GalleMexDetailActivity.EXTRA_ACTIVITY, activityName);
            bundle.putString(GalleMexDetailActivity.EXTRA_REPORTED, reportedReasons);
            bundle.putString(GalleMexDetailActivity.EXTRA_REASON_OTHER, reason);
            ScreenTracker.INSTANCE.openActivity(bundle, GalleMexDetailActivity.class);
        }
    }
}
