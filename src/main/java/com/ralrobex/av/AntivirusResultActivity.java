package com.ralrobex.av;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;
import com.tbu.stickyrecyclerview.StableLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import org.corelab.fornax.Fornax;

import ralritro.AntiVirusManager;
import ralritro.ResultAdapter;
import ralritro.ListRemover;
import ralritro.PrivacyLeakPopup;
import ralritro.MalwareCard;
import ralritro.TextItem;
import ralritro.AntivirusResultLoader;
import ralritro.PackageReceiver;
import ralritro.DeleteAlertDialog;
import ralritro.AvResultPopup;
import ralritro.LocalizedTextMap;
import ralritro.AntivirusUtils;
import ralritro.TitledItem;
import ralritro.TypedRowItem;
import ralritro.BaseExtrasActivity;
import ralritro.TypedItem2;
import ralritro.Typed;
import ralritro.TipToast;
import ralritro.ResultItemAnimator;
import ralritro.ClipboardGuard;
import ralritro.ToolCallback;
import ralritro.MemberState;
import ralritro.AnimRes;
import ralritro.ColorRes;
import ralritro.NameMatchTask;
import ralritro.Analytics2;
import ralritro.ResultIgnoreDialog;
import ralritro.IdRes4;
import ralritro.PrivacyItem;
import ralritro.LayoutRes8;
import ralritro.MalwareInfo;
import ralritro.ActivityBinder;
import ralritro.AntivirusStrings;
import ralritro.AntivirusDismissListener;
import ralritro.ContextHolder;
import ralritro.DialogUtils3;
import ralritro.AppFacade;

/**
 * Shows the result of a virus scan as a list of cards: a status card
 * followed by sections for threats, clipboard privacy and recommended
 * tools.  Items can be resolved one by one or all at once.
 */
public class AntivirusResultActivity extends BaseExtrasActivity implements View.OnClickListener {

    public static int sessionCounter;

    /**
     * Type of scan that produced the current result.
     */
    public static MemberState.ScanMode scanType = MemberState.ScanMode.DEFAULT;

    public ListRemover resultGroup;

    public PrivacyLeakPopup privacyDialog;

    public TypedItem2 usageCard;

    public boolean scanInProgress;

    /** A full-scan interstitial is waiting to be shown before the full scan starts. */
    public boolean interstitialPending;

    public TypedRowItem toolsHeader;

    public BroadcastReceiver packageReceiver;

    public TypedRowItem threatsHeader;

    public TypedRowItem appsHeader;

    public String source;

    public boolean returnedFromActivity;

    public ResultIgnoreDialog trackingHelper;

    public ResultAdapter resultAdapter;

    public String scanTaskId;

    public TextItem statusCard;

    public AvResultPopup resultPopup;

    public TextView bottomButton;

    public View rootView;

    public DeleteAlertDialog threatDialog;

    public TipToast toastHelper;

    /**
     * 保存所有 item, 包括topbar， thread items，app items，分隔符等。
     */
    public final ArrayList<Typed> allItems = new ArrayList<>();

    /**
     * 保存剩余待处理的 ; 待处理条目，
     */
    public final List<Typed> pendingItems = new ArrayList<>();
    /**
     * 隐私泄露--数据剪切板。
     */
    public final List<Typed> appItems = new ArrayList<>();

    public final List<Typed> toolItems = new ArrayList<>();

    public final Set<String> issueKeys = new HashSet<>();

    public boolean launchedNextScreen = false;

    public TypedRowItem.Callback2 headerListener = new ItemCallback(this);

    public Context context = null;

    public RecyclerView recyclerView = null;

    public boolean initialCountSet = false;
    public int initialItemCount = 0;

    /**
     * Pending events processed on the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message proc) {
            if (Fornax.Guard.isBlocked()) {
                return;
            }
            switch (proc.what) {

                case 1:
                    // refresh the bottom button, the status card and the list
                    boolean isEmpty = resultGroup == null || bottomButton == null;
                    if (!isEmpty) {
                        if (countItems() > 0) {
                            bottomButton.setVisibility(View.VISIBLE);
                        } else {
                            bottomButton.setVisibility(View.GONE);
                        }
                    }

                    if (countItems() > 0) {
                        statusCard.summary = getString(AntivirusStrings.av_header_status_in_danger);
                        String title = context.getString(AntivirusStrings.av_card_title_threats_detected);
                        statusCard.title = title;
                    } else if (!issueKeys.isEmpty()) {
                        statusCard.summary = getString(AntivirusStrings.av_string_safe);
                        String title = getString(AntivirusStrings.av_all_issues_resolved);
                        try {
                            title = String.format(Locale.US, title, issueKeys.size());
                        } catch (Exception e) {
                        }
                        statusCard.title = title;
                    } else {
                        String summaryText = getString(AntivirusStrings.av_string_safe);
                        statusCard.summary = summaryText;
                    }

                    showItems(allItems);

                    break;

                case 2:
                    // resolve the next pending item
                    if (!pendingItems.isEmpty()) {
                        Typed item = pendingItems.remove(0);
                        if (item != null) {
                            int type = item.getType();
                            if (type == 1) {
                                MalwareCard card = (MalwareCard) item;
                                MalwareInfo info = card.malwareInfo;
                                if (info != null) {
                                    if (info.isApp()) {
                                        // ask the system to uninstall the app
                                        ContextHolder holder = ClipboardGuard.LOCK;
                                        try {
                                            if (!AntivirusUtils.isEmpty(info.packageName)) {
                                                Intent intent = new Intent();
                                                Uri uri = Uri.parse(StringFog.decode("") + info.packageName);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.setAction(StringFog.decode(""));
                                                intent.setData(uri);
                                                holder.context.startActivity(intent);
                                            }
                                        } catch (Exception e) {
                                        }
                                        if (scanInProgress) {
                                            if (toastHelper == null) {
                                                toastHelper = new TipToast(AntivirusResultActivity.this);
                                            }
                                            TipToast toast = toastHelper;
                                            TipToast.TipView toastView = toast.view;
                                            if (toastView != null) {
                                                String label = info.appName;
                                                TextView messageView = toastView.messageView;
                                                if (messageView != null) {
                                                    messageView.setText(String.format(toastView.message,
                                                            StringFog.decode("") + label
                                                                    + StringFog.decode("")));
                                                }
                                            }
                                            toast.toast.setView(toast.view);
                                            ShadowToast.show(toast.toast);
                                        }
                                    } else {
                                        // threats that are not apps need a confirmation dialog
                                        if (threatDialog == null) {
                                            threatDialog = new DeleteAlertDialog(AntivirusResultActivity.this);
                                            threatDialog.listener = new ActivityBinder(AntivirusResultActivity.this);
                                            threatDialog.setOnDismissListener(
                                                    new AntivirusDismissListener(AntivirusResultActivity.this));
                                        }
                                        DeleteAlertDialog dialog = threatDialog;
                                        dialog.card = card;
                                        if ((dialog.item = card.malwareInfo) != null && dialog.alertImage != null) {
                                            Glide.with(dialog.getContext()).load(new TitledItem(dialog.item.packageName))
                                                    .into(dialog.alertImage);
                                        }
                                        TextView titleView = dialog.alertType;
                                        if (titleView != null) {
                                            MalwareInfo dialogItem = dialog.item;
                                            if (dialogItem != null) {
                                                LocalizedTextMap localizedName = dialogItem.description;
                                                if (localizedName != null) {
                                                    titleView.setText(localizedName.getDefaultText());
                                                }
                                            }
                                        }
                                        TextView messageView = dialog.alertDesc;
                                        if (messageView != null) {
                                            messageView.setText(String.format(dialog.tipsText,
                                                    StringFog.decode("") + dialog.getDisplayName()
                                                            + StringFog.decode("")));
                                        }
                                        TextView nameView = dialog.alertName;
                                        if (nameView != null && nameView.isShown()) {
                                            dialog.alertName.setText(dialog.getDisplayName());
                                        }
                                        DialogUtils3.showSafely(dialog);
                                    }
                                }
                            } else if (type == 2) {
                                ClipboardGuard.clearClipboard(context);
                                dismissItem(item);
                                requestRefresh();
                            } else if (type == 3) {
                                AntivirusUtils.setAdviceDismissed(getApplicationContext(), true);
                                dismissItem(item);
                                requestRefresh();
                            }

                            postStatusUpdate();

                            if (item.getType() == 1) {
                                MalwareInfo pkg = ((MalwareCard) item).malwareInfo;
                                if (pkg == null || !pkg.isApp()) {
                                    AntiVirusManager manager = AntiVirusManager.Holder.INSTANCE;
                                    manager.setLastScanAvCount(manager.getLastScanAvCount() - 1);
                                }
                            } else {
                                AntiVirusManager manager = AntiVirusManager.Holder.INSTANCE;
                                manager.setLastScanAvCount(manager.getLastScanAvCount() - 1);
                            }
                        }
                        if (pendingItems.isEmpty()) {
                            setScanInProgress(AntivirusResultActivity.this, false);
                        }
                    }
                    break;

                case 3:
                    // initial load of the items
                    if (!isFinishing()) {
                        rebuildItems(AntivirusResultActivity.this);
                        showItems(allItems);
                    }
                    break;

                default:
                    break;
            }

        }
    };

    public final MalwareCard.CardActionListener threatItemListener = new MalwareCard.CardActionListener() {
        public View view;
    };

    public final PrivacyItem.Callback appItemListener = new PrivacyItem.Callback() {
    };

    public String analyticsPage = StringFog.decode("");

    public boolean resumeFlag = false;

    public final TextItem.Callback2 statusCardListener = new ResultCardListener(this);

    public static void rebuildItems(AntivirusResultActivity activity) {
        activity.buildItemList();
    }

    public static void requestRefresh(AntivirusResultActivity activity) {
        activity.requestRefresh();
    }

    public static int countItems(AntivirusResultActivity activity) {
        return activity.countItems();
    }

    public final int countItems() {
        int count = 0;
        if (resultGroup != null) {
            List<MalwareCard> cards = resultGroup.allItems;
            count += cards != null ? cards.size() : 0;
        }
        return count + appItems.size() + toolItems.size();
    }

    public final void requestRefresh() {
        if (uiHandler != null) {
            uiHandler.sendEmptyMessage(2);
        }
    }

    public final void startFullScan() {
        String page;
        if (StringFog.decode("").equals(source)) {
            page = StringFog.decode("");
            Analytics2.logEvent(StringFog.decode(""), StringFog.decode(""), null);
            String sourceHint = AppFacade.getAssetProperty(
                    StringFog.decode(""),
                    StringFog.decode(""),
                    StringFog.decode(""));
            Analytics2.logEvent(page, StringFog.decode(""), StringFog.decode(""),
                    StringFog.decode(""), sourceHint, StringFog.decode(""), "");
        } else {
            page = StringFog.decode("");
            Analytics2.logEvent(StringFog.decode(""), StringFog.decode(""), null);
        }
        Analytics2.logEvent(StringFog.decode(""), StringFog.decode(""), null);
        String scanSource = MemberState.getInstance().getScanSource();
        startActivity(AntivirusFullScanActivity.createIntent(this,
                TextUtils.isEmpty(scanSource) ? StringFog.decode("") : scanSource, page));
        finish();
    }

    /**
     * Loads the current scan results and sorts them into sections.
     */
    public final void buildItemList() {
        final List<Typed> list = new ArrayList<>();
        MalwareCard.CardActionListener cardListener = this.threatItemListener;

        ListRemover remover = new ListRemover();
        List<MalwareCard> complete = new ArrayList<>();
        List<MalwareInfo> threatItems = ClipboardGuard.getPendingItems();
        if (!threatItems.isEmpty()) {
            List<MalwareCard> suspiciousCards = new ArrayList<>();
            List<MalwareCard> realCards = new ArrayList<>();

            for (MalwareInfo item : threatItems) {
                if (item != null) {
                    MalwareCard card = new MalwareCard();
                    card.listener = cardListener;
                    card.malwareInfo = item;

                    if (item.safeLevel == 1) {
                        suspiciousCards.add(card);
                    } else if (item.safeLevel == 2) {
                        realCards.add(card);
                    }
                    complete.add(card);
                }
            }
            if (!suspiciousCards.isEmpty()) {
                remover.typeOneItems = suspiciousCards;
            }
            if (!realCards.isEmpty()) {
                remover.typeTwoItems = realCards;
            }
        }

        remover.allItems = complete;
        TextItem textItem = new TextItem();
        textItem.listener = statusCardListener;
        textItem.action = scanType;
        statusCard = textItem;
        list.add(textItem);


        List<Typed> safeItems = new ArrayList<>();
        if (!(remover.allItems == null || remover.allItems.isEmpty())) {
            safeItems.addAll(remover.allItems);
        }
        TypedRowItem appsHeader1 = null;
        if (!safeItems.isEmpty()) {
            TypedRowItem item = new TypedRowItem(1);
            item.callback = headerListener;
            list.add(item);
            list.addAll(safeItems);
            appsHeader1 = item;
        }


        List<Typed> appItems1 = new ArrayList<>();
        if (ClipboardGuard.hasNewClipText(context)) {
            PrivacyItem privacyItem = new PrivacyItem();
            privacyItem.summary = ClipboardGuard.getClipboardText(context);
            privacyItem.callback = appItemListener;
            appItems1.add(privacyItem);
        }
        TypedRowItem threatsHeader1 = null;

        if (!(appItems1 == null || appItems1.isEmpty())) {
            TypedRowItem sectionItem = new TypedRowItem(2);
            sectionItem.callback = headerListener;
            list.add(sectionItem);
            list.addAll(appItems1);
            threatsHeader1 = sectionItem;
        }

        List<Typed> toolItems1 = new ArrayList<>();
        TypedRowItem toolsHeader1 = null;
        TypedItem2 item2;
        if (AntivirusUtils.shouldShowAdvice(this.context)) {
            item2 = new TypedItem2();
        } else {
            item2 = null;
        }
        usageCard = item2;
        if (item2 != null) {
            item2.payload = new ToolCallback(this);
            toolItems1.add(usageCard);
        }
        if (!(toolItems1 == null || toolItems1.isEmpty())) {
            TypedRowItem item3 = new TypedRowItem(3);
            item3.callback = headerListener;
            list.add(item3);
            list.addAll(toolItems1);
            toolsHeader1 = item3;
        }

        resultGroup = remover;
        this.appsHeader = appsHeader1;
        threatsHeader = threatsHeader1;
        toolsHeader = toolsHeader1;

        appItems.clear();
        appItems.addAll(appItems1);
        toolItems.clear();
        toolItems.addAll(toolItems1);

        allItems.clear();
        allItems.addAll(list);

        // collect unique keys of the found issues for the summary
        Set<String> ids = new HashSet<>();
        for (Typed item : list) {
            if (item == null) {
                continue;
            }
            if (item instanceof MalwareCard) {
                MalwareInfo threatInfo = ((MalwareCard) item).malwareInfo;
                if (threatInfo != null) {
                    if (threatInfo.isApp()) {
                        ids.add(threatInfo.packageName);
                    } else {
                        ids.add(threatInfo.filePath);
                    }
                }
            } else if (item instanceof TypedItem2) {
                ids.add(StringFog.decode(""));
            }
        }
        issueKeys.addAll(ids);

        postStatusUpdate();

        if (!initialCountSet) {
            initialItemCount = countItems();
            initialCountSet = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        returnedFromActivity = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics2.logEvent(StringFog.decode(""), analyticsPage, StringFog.decode(""));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == IdRes4.av_result_bottom_btn) {
            Analytics2.logEvent(
                    StringFog.decode(""),
                    StringFog.decode(""),
                    "");
            if (!scanInProgress) {
                if (StringFog.decode("").equals(source)) {
                    Analytics2.logEvent(StringFog.decode(""), StringFog.decode(""), null);
                } else {
                    Analytics2.logEvent(StringFog.decode(""), StringFog.decode(""), null);
                }
                scanInProgress = true;
                Task.callInBackground(new AntivirusResultLoader(AntivirusResultActivity.this));
            }
            AntiVirusManager.Holder.INSTANCE.setLastScanAvCount(0);
        } else if (viewId == IdRes4.iv_back) {
            if (StringFog.decode("").equals(source)) {
                Analytics2.logEvent(StringFog.decode(""), StringFog.decode(""), null);
            } else {
                Analytics2.logEvent(StringFog.decode(""), StringFog.decode(""), null);
            }
            onBackPressed();
        } else if (viewId == IdRes4.iv_setting) {

            if (StringFog.decode("").equals(source)) {
                Analytics2.logEvent(StringFog.decode(""), StringFog.decode(""), null);
            } else {
                Analytics2.logEvent(StringFog.decode(""), StringFog.decode(""), null);
            }

            String sourceHint = AppFacade.getAssetProperty(
                    StringFog.decode(""),
                    StringFog.decode(""),
                    StringFog.decode(""));
            Analytics2.logEvent(StringFog.decode(""),
                    StringFog.decode(""),
                    StringFog.decode(""),
                    StringFog.decode(""),
                    sourceHint,
                    StringFog.decode(""),
                    ""
            );
            startActivity(new Intent(this, AntiVirusSettingsActivity.class));
            Analytics2.logEvent(StringFog.decode(""), StringFog.decode(""), null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes8.av_layout_antivirus_result);
        setStatusBarTranslucent(true);
        setStatusBarColor(getResources().getColor(ColorRes.av_av_list_bg));
        Analytics2.logPageView(StringFog.decode(""), "",
                StringFog.decode(""));
        context = getApplicationContext();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                scanTaskId = getIntent()
                        .getStringExtra(StringFog.decode(""));
                source = extras.getString(StringFog.decode(""));
                scanType = MemberState.ScanMode.fromCode(extras.getInt(StringFog.decode(""), 0));
                if (scanType == MemberState.ScanMode.ALT) {
                    analyticsPage = StringFog.decode("");
                }
            }
        }
        if (StringFog.decode("").equals(source)) {
            MemberState.getInstance().updateScan(true, scanTaskId);
        } else {
            MemberState.getInstance().updateScan(false, scanTaskId);
        }
        rootView = findViewById(IdRes4.av_result_parent);
        View back = findViewById(IdRes4.iv_back);
        ((TextView) findViewById(IdRes4.tv_title)).setText(AntivirusStrings.av_module_name);
        ImageView setting = (ImageView) findViewById(IdRes4.iv_setting);
        setting.setVisibility(View.VISIBLE);
        recyclerView = (RecyclerView) findViewById(IdRes4.av_result_recycler_view);
        bottomButton = (TextView) findViewById(IdRes4.av_result_bottom_btn);
        ((LinearLayout) findViewById(IdRes4.title_layout))
                .setBackgroundColor(getResources().getColor(ColorRes.av_av_list_bg));
        back.setOnClickListener(this);
        setting.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new StableLinearLayoutManager(this));
        RecyclerView.ItemAnimator itemAnimator = new ResultItemAnimator(this);
        itemAnimator.setRemoveDuration(375L);
        recyclerView.setItemAnimator(itemAnimator);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(),
                AnimRes.av_list_anim_left_in);
        recyclerView.setLayoutAnimation(controller);
        if (packageReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringFog.decode(""));
            filter.addDataScheme(StringFog.decode(""));
            PackageReceiver receiver = new PackageReceiver(this);
            packageReceiver = receiver;
            try {
                registerReceiver(receiver, filter);
            } catch (Exception e) {
            }
        }
        uiHandler.obtainMessage(3).sendToTarget();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (packageReceiver != null) {
            try {
                unregisterReceiver(packageReceiver);
            } catch (Exception e) {
            }
        }
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (returnedFromActivity) {
            returnedFromActivity = false;
            buildItemList();
        } else {
            requestRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        logPageShow(StringFog.decode(""), StringFog.decode(""), analyticsPage, null);
    }

    public final void postStatusUpdate() {
        boolean shouldUpdate = false;
        if (allItems != null && allItems.size() == 1) {
            if (!shouldUpdate && !allItems.isEmpty() && allItems.get(0) instanceof TextItem) {
                shouldUpdate = true;
                if (!launchedNextScreen) {
                    Bundle bundle = null;
                    if (getIntent().getExtras() != null) {
                        bundle = getIntent().getExtras();
                    }
                    MemberState.ScanMode scanMode = MemberState.ScanMode.fromCode(
                            getIntent().getIntExtra(StringFog.decode(""), 0));
                    MemberState.getInstance().openResult(this, initialItemCount, scanMode, bundle);
                    launchedNextScreen = true;
                    finish();
                }
            }
            if (shouldUpdate) {
                return;
            }
        }
        if (uiHandler != null) {
            Message msg = new Message();
            msg.what = 1;
            uiHandler.sendMessage(msg);
        }
    }

    public static void dismissItem(AntivirusResultActivity activity, Typed item) {
        activity.dismissItem(item);
    }

    public static boolean setScanInProgress(AntivirusResultActivity activity, boolean scanInProgress) {
        activity.scanInProgress = scanInProgress;
        return scanInProgress;
    }

    public static boolean setResumeFlag(AntivirusResultActivity activity, boolean resumeFlag) {
        activity.resumeFlag = resumeFlag;
        return resumeFlag;
    }

    /**
     * Removes a resolved item from its section and from the list.
     */
    public final void dismissItem(Typed item) {
        if (item != null) {
            int type = item.getType();
            if (type == 1) {
                final MalwareCard card = (MalwareCard) item;
                Task.callInBackground(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        MalwareInfo info = card.malwareInfo;
                        ContextHolder holder = ClipboardGuard.LOCK;
                        Task.callInBackground(new NameMatchTask(holder, info));
                        return null;
                    }
                });
                if (resultGroup != null) {
                    resultGroup.removeItem(card);
                    List<MalwareCard> cards = this.resultGroup.allItems;
                    if (cards == null || cards.isEmpty()) {
                        removeItem(appsHeader);
                    }
                }
            } else if (type == 2) {
                appItems.remove(item);
                if (appItems.size() == 0) {
                    removeItem(threatsHeader);
                }
                if (uiHandler != null) {
                    Message message = new Message();
                    message.what = 1;
                    uiHandler.sendMessageDelayed(message, 500L);
                }
            } else if (type == 3) {
                toolItems.remove(item);
                if (toolItems.size() == 0) {
                    removeItem(toolsHeader);
                }
                if (item instanceof TypedItem2) {
                    usageCard = null;
                }
                if (uiHandler != null) {
                    Message message = new Message();
                    message.what = 1;
                    uiHandler.sendMessageDelayed(message, 500L);
                }
            } else if (type == 4) {
                appItems.remove(item);
                if (appItems.size() == 0) {
                    removeItem(threatsHeader);
                }
            }
            removeItem(item);
            postStatusUpdate();
        }
    }

    /**
     * Starts this activity for the given scan mode.
     */
    public static void launch(Context ctx, MemberState.ScanMode scanMode, Bundle bundle) {
        Intent intent = new Intent(ctx, AntivirusResultActivity.class);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtras(bundle);
        intent.putExtra(StringFog.decode(""), scanMode.ordinal());
        ctx.startActivity(intent);
    }

    public static int getSectionCount(AntivirusResultActivity activity, int type) {
        int count = 0;
        if (type == 1) {
            ListRemover group = activity.resultGroup;
            if (group != null) {
                List<MalwareCard> cards = group.allItems;
                if (cards != null) {
                    count = cards.size();
                }
            }
        } else if (type == 2) {
            count = activity.appItems.size();
        } else if (type == 3) {
            count = activity.toolItems.size();
        }
        return count;
    }

    public final int removeItem(Typed item) {
        int position;
        if (allItems != null && allItems.contains(item)) {
            position = allItems.indexOf(item);
            allItems.remove(item);
        } else {
            position = -1;
        }
        return position;
    }

    public void showItems(List<Typed> list) {
        if (resultAdapter == null) {
            resultAdapter = new ResultAdapter(AntivirusResultActivity.this, new ArrayList<>(list));
            recyclerView.setAdapter(resultAdapter);
        } else {
            resultAdapter.items.clear();
            resultAdapter.items.addAll(list);
            resultAdapter.notifyDataSetChanged();
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getDefaultReferrer() {
        return StringFog.decode("");
    }

    /** Callback of the section headers: lets a header count its section's rows. */
    public static class ItemCallback implements TypedRowItem.Callback2 {
        public final AntivirusResultActivity activity;

        public ItemCallback(AntivirusResultActivity activity) {
            this.activity = activity;
        }
    }

    /** The page as the clipboard risk popup reaches it: its rows and its context. */
    public static class ResultHost {
        public final AntivirusResultActivity outer;

        public ResultHost(AntivirusResultActivity outer) {
            this.outer = outer;
        }
    }

    /** Callback of the status card: its full-scan button starts the full scan of this page. */
    public static class ResultCardListener implements TextItem.Callback2 {
        public final AntivirusResultActivity activity;

        public ResultCardListener(AntivirusResultActivity activity) {
            this.activity = activity;
        }
    }
}
