/*
 * Shows a full-screen popup with the details of one detected malware item, animating a card from
 * the position of a list entry up into an expanded detail sheet and back. showMalware binds the
 * header views, builds the detail rows for the RecyclerView and then triggers expand, either after
 * the first layout pass or through the main-thread handler. expand and collapse each run one
 * AnimatorSet that drives the same three update listeners plus a background-colour animator,
 * sharing the margin, height and colour fields computed in initViews. The contentShown and
 * dismissing flags, together with cancelAnimation, keep the two directions from overlapping.
 * Clicks on the background, arrow, card or list collapse the sheet, and the uninstall button
 * queues the item in the host's pending list.
 */
package ralritro;

import com.ralrobex.av.AntivirusResultActivity;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrobex.av.ui.view.AvActDescLayout;
import com.tbu.stickyrecyclerview.StableLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * PopupWindow whose content view is anchorView. It is its own click listener for every tappable
 * child and its own dismiss listener, so cleanup and the callback run however the window closes.
 */
public class AvResultPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    public final Activity activity;
    public final View anchorView;
    public final Callback callback;
    /**
     * Height of the strip kept visible above the expanded card: one tenth of the screen height,
     * used as the end value of the bottom-margin animation.
     */
    public int peekHeight;
    /**
     * Full height of the expanded content area, four fifths of the screen height. It is also the
     * divisor that turns the current height into a 0..1 alpha.
     */
    public int maxContentHeight;
    /**
     * Top margin of the card once expanded: peekHeight plus a resource dimension.
     */
    public int expandedTopMargin;

    public int topMarginOffset; // 布局的顶部margin值
    public int bottomMargin; // 布局的底部底部margin值
    public View contentLayout;
    public AvActDescLayout descLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView appNameView;
    public TextView uninstallButton;
    public RecyclerView resultList;
    public ResultAdapter adapter;
    public ImageView arrowView;

    /**
     * Index into the host's allItems list. The uninstall click checks that it is in range before
     * using it.
     */
    public int itemPosition;
    public MalwareInfo malwareInfo;
    /**
     * Set by expand so that repeated expand triggers do not replay the animation.
     */
    public boolean contentShown; // 详情是否已经显示出来并且是否播放过动画
    /**
     * Guards collapse against running twice; set when collapse starts.
     */
    public boolean dismissing = false;
    /**
     * Both fields must be non-zero for showMalware to expand through the handler; otherwise it
     * waits for a global layout pass.
     */
    public int pendingWidth;
    public int pendingHeight;
    public View malwareLayout;
    /**
     * The set currently animating, either expand or collapse. cancelAnimation clears it only while
     * it is running.
     */
    public AnimatorSet animatorSet;

    /**
     * Zero means not yet loaded, so initViews reads it from resources only on first use.
     */
    public int popupBgColor; // 详情页背景差颜色
    /**
     * Final list backing the adapter. showMalware clears and refills it in place rather than
     * replacing it.
     */
    public final List<Typed2> items = new ArrayList<>();

    public final Interpolator interpolator = new DecelerateInterpolator();

    public AvResultPopup(@NonNull Activity activity, @NonNull View anchorView, Callback callback) {
        // The anchor view becomes the popup's own content view, sized to fill the screen;
        // initViews looks up every child view inside it.
        super(anchorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        this.anchorView = anchorView;
        this.callback = callback;

        // 初始化页面参数
        initViews();
        // Lets the full-screen window extend past the screen bounds, for example under the system
        // bars.
        setClippingEnabled(false);

    }

    /**
     * Sets the flag on the given popup and returns the same value, so the assignment can be used
     * inside an expression.
     */
    public static boolean setContentShown(AvResultPopup popup, boolean contentShown) {
        popup.contentShown = contentShown;
        return contentShown;
    }

    public static boolean setDismissing(AvResultPopup popup, boolean dismissing) {
        popup.dismissing = dismissing;
        return dismissing;
    }

    @Override
    public void onClick(View v) {
        // The background, arrow, card and list all collapse the sheet; only the uninstall button
        // behaves differently.
        if (v.getId() == IdRes4.dialog_av_result_malware_parent) {
            collapse();
        } else if(v.getId() == IdRes4.dialog_av_card_malware_change_arrow) {
            collapse();
        } else if(v.getId() == IdRes4.dialog_av_result_malware_layout) {
            collapse();
        } else if (v.getId() == IdRes4.dialog_av_result_recycler_view) {
            collapse();
        } else if (v.getId() == IdRes4.dialog_av_result_uninstall) {
            if (callback != null) {
                // 将当前项加入待删除列表并刷新，计数减一
                int position = itemPosition;
                // The callback must be a ResultPopupCallback, or this cast throws
                // ClassCastException; its host gives access to the result list.
                ResultPopupCallback popupCallback = (ResultPopupCallback) callback;
                if (position >= 0 && position < popupCallback.host.outer.allItems.size()) {
                    Typed item = popupCallback.host.outer.allItems.get(position);
                    if (item instanceof MalwareCard) {
                        MalwareCard malwareItem = (MalwareCard) item;
                        AntivirusResultActivity.ResultHost host = popupCallback.host;
                        // Prevents the same card from being queued twice when uninstall is tapped
                        // again before the refresh removes it.
                        if (!host.outer.pendingItems.contains(malwareItem)) {
                            host.outer.pendingItems.add(malwareItem);
                        }
                        host.outer.requestRefresh();
                        AntiVirusManager counter = AntiVirusManager.Holder.INSTANCE;
                        // Lowers the stored count of threats from the last scan by one for each
                        // card newly handled here. The popup itself stays open.
                        counter.setLastScanAvCount(counter.getLastScanAvCount() - 1);
                    }
                }
            }
        }
    }

    @Override
    public void onDismiss() {
        // Stops any running set so that no update listener keeps resizing views after the window
        // is gone.
        cancelAnimation();
        if (callback != null) {
            // 弹框关闭
            ((ResultPopupCallback) callback).onFinished(true);
        }
    }

    /**
     * 详情页收起
     */
    public void collapse() {
        // A second tap during the collapse animation is ignored.
        if (dismissing) return;

        // Cancels an expand that is still running so its listeners do not fight the collapse
        // animators.
        cancelAnimation();

        dismissing = true;

        // Each animator here reverses the one in expand: the card goes from expandedTopMargin back
        // to the list-item offset, the bottom margin goes from peekHeight to 0, the content height
        // goes from maxContentHeight to 0 and the background fades to transparent. All four run
        // for 375 ms with the same decelerate curve.
        ValueAnimator contentTopMarginAnimator = ValueAnimator.ofInt(expandedTopMargin, topMarginOffset);
        contentTopMarginAnimator.addUpdateListener(topMarginListener);
        contentTopMarginAnimator.setDuration(375L);
        contentTopMarginAnimator.setInterpolator(interpolator);

        ValueAnimator anchorBottomMarginAnimator = ValueAnimator.ofInt(peekHeight, 0);
        anchorBottomMarginAnimator.addUpdateListener(bottomMarginListener);
        anchorBottomMarginAnimator.setDuration(375L);
        anchorBottomMarginAnimator.setInterpolator(interpolator);

        ValueAnimator contentHeightAnimator = ValueAnimator.ofInt(maxContentHeight, 0);
        contentHeightAnimator.addUpdateListener(contentHeightListener);
        contentHeightAnimator.setDuration(375L);
        contentHeightAnimator.setInterpolator(interpolator);

        ObjectAnimator anchorBgColorAnimator = ObjectAnimator.ofInt(anchorView, "backgroundColor", popupBgColor, Color.TRANSPARENT);
        anchorBgColorAnimator.setEvaluator(new ArgbEvaluator());
        anchorBgColorAnimator.start();
        anchorBgColorAnimator.setDuration(375L);
        anchorBgColorAnimator.setInterpolator(interpolator);

        animatorSet = new AnimatorSet();
        // The listener is attached before the set starts, so it sees the end or cancel of this
        // collapse.
        animatorSet.addListener(new PopupCollapseListener(this));
        animatorSet.playTogether(contentTopMarginAnimator, contentHeightAnimator, anchorBgColorAnimator, anchorBottomMarginAnimator);
        animatorSet.start();

        // The description is made visible but transparent here. contentHeightListener then raises
        // its alpha as 1 - height/maxContentHeight, so it fades in while the content shrinks.
        setDescVisible(true);
        setContentAlpha(0);

        if (arrowView != null) {
            arrowView.setImageResource(DrawableResources.ic_av_arrow_open);
        }
    }

    /**
     * Only a running set is cancelled and dropped; a finished set stays referenced until the next
     * expand or collapse replaces it.
     */
    public final void cancelAnimation() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    public final void initViews() {
        setOnDismissListener(this);

        Resources resources = activity.getResources();
        // 详情页的透明色
        if (0 == popupBgColor) {
            popupBgColor = resources.getColor(ColorResources.av_color_av_result_popupwindow_bg);
        }
        int screenHeight = resources.getDisplayMetrics().heightPixels;
        // Integer arithmetic: on a 2000 px tall screen this gives 1600 px for the content and 200
        // px for peekHeight.
        maxContentHeight = screenHeight * 4 / 5;

        peekHeight = screenHeight / 10;
        expandedTopMargin = peekHeight + DimensionUtils.getResourceDimensionPx();

        malwareLayout = anchorView.findViewById(IdRes4.dialog_av_result_malware_layout);
        contentLayout = anchorView.findViewById(IdRes4.dialog_av_result_content_layout);
        descLayout = anchorView.findViewById(IdRes4.dialog_av_result_desc);
        arrowView = anchorView.findViewById(IdRes4.dialog_av_card_malware_change_arrow);
        iconView = anchorView.findViewById(IdRes4.dialog_av_result_malware_img);
        titleView = anchorView.findViewById(IdRes4.dialog_av_card_malware_title);
        appNameView = anchorView.findViewById(IdRes4.dialog_av_card_malware_app_name);
        uninstallButton = anchorView.findViewById(IdRes4.dialog_av_result_uninstall);
        resultList = anchorView.findViewById(IdRes4.dialog_av_result_recycler_view);

        // Taps on the dimmed background, outside any child that consumes them, reach onClick and
        // collapse the sheet.
        anchorView.setOnClickListener(this);//整个背景可点击
        uninstallButton.setOnClickListener(this);
        arrowView.setOnClickListener(this);
        malwareLayout.setOnClickListener(this);
        resultList.setOnClickListener(this);
        // Clicks on the list's own background also collapse the sheet, through the listener set
        // just above.
        resultList.setLayoutManager(new StableLinearLayoutManager(activity));
        resultList.addItemDecoration(new DividerDecoration());
    }

    /**
     * 展示恶意软件详情
     */
    public void showMalware(View parent, MalwareInfo info, int position, int topMarginOffset) {
        // topMarginOffset is where the card starts and ends, so that it appears to lift out of the
        // list row at that offset.
        this.topMarginOffset = topMarginOffset;
        this.itemPosition = position;
        this.malwareInfo = info;

        if (descLayout != null && malwareInfo != null) {
            descLayout.bindDescriptions(malwareInfo.behaviors, 3);
        }

        if (iconView != null && malwareInfo != null) {
            Glide.with(iconView).load(new TitledItem(malwareInfo.packageName)).into(iconView);
        }

        if (appNameView != null && malwareInfo != null) {
            // The stored name is used only for an installed app. Otherwise the file name is shown:
            // "/sdcard/Download/a.apk" gives "a.apk", a path with no slash gives the whole string,
            // and an empty path gives "".
            if (!TextUtils.isEmpty(malwareInfo.appName) && malwareInfo.isInstalled()) {
                appNameView.setText(malwareInfo.appName);
            } else {
                String fileName = "";
                if (!TextUtils.isEmpty(malwareInfo.filePath)) {
                    try {
                        fileName = malwareInfo.filePath.substring(malwareInfo.filePath.lastIndexOf("/") + 1);
                    } catch (Exception ignored) {
                    }
                }
                appNameView.setText(fileName);
            }
        }

        if (uninstallButton != null && malwareInfo != null) {
            // An installed app is offered uninstall; a file that is not installed is offered
            // delete.
            uninstallButton.setText(malwareInfo.isInstalled()
                    ? activity.getResources().getString(AntivirusStrings.av_string_uninstall)
                    : activity.getResources().getString(AntivirusStrings.av_string_delete));
        }

        Resources resources = activity.getResources();
        List<Typed2> newItems = new ArrayList<>();
        /* 病毒名称 **/
        String virusName = resources.getString(AntivirusStrings.av_dialog_malware_virus_name);
        // Row type 1 is a label and text pair; type 2, used for behaviours below, carries the
        // behaviours list instead of a string.
        newItems.add(new TypedPayload(1, virusName, malwareInfo.virusName, itemListener));

        /* 病毒描述 **/
        String virusDesc = resources.getString(AntivirusStrings.av_dialog_malware_virus_desc);
        LocalizedTextMap descriptions = malwareInfo.description;
        List<String> behaviorTags = malwareInfo.behaviorTags;
        // A malware record without a description map cannot be shown and fails here with
        // NullPointerException.
        if (descriptions == null) {
            throw new NullPointerException();
        }
        String language = AntivirusUtils.currentLanguage();
        if (AntivirusUtils.isEmpty(language)) {
            language = AntivirusUtils.currentLanguage();
        }
        String description;
        if (AntivirusUtils.isEmpty(language)) {
            description = descriptions.translations.get("zh_cn");
        } else {
            // Plain "zh" is mapped to the "zh_cn" key, and any other code is lower-cased with
            // Locale.US before the lookup, so "EN" looks up "en".
            if ("zh".equalsIgnoreCase(language)) {
                language = "zh_cn";
            }
            description = descriptions.translations.get(language.toLowerCase(Locale.US));
            if (AntivirusUtils.isEmpty(description)) {
                // 没有对应语言的描述时，用恶意行为拼接出描述并缓存
                Context context = AppFacade.getContext();
                StringBuilder builder = new StringBuilder();
                // With no behaviour tags the description becomes the empty string.
                if (behaviorTags == null) {
                    description = builder.toString();
                } else {
                    // Each known tag adds its localized behaviour text followed by a comma, and
                    // unknown tags add nothing.
                    for (String tag : behaviorTags) {
                        String behavior;
                        switch (tag) {
                            case "ads":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_ads);
                                break;
                            case "bkd":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_bkd);
                                break;
                            case "exp":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_exp);
                                break;
                            case "fra":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_fra);
                                break;
                            case "pay":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_pay);
                                break;
                            case "prv":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_prv);
                                break;
                            case "rmt":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_rmt);
                                break;
                            case "rog":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_rog);
                                break;
                            case "rtt":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_rtt);
                                break;
                            case "sms":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_sms);
                                break;
                            case "spr":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_spr);
                                break;
                            case "spy":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_spy);
                                break;
                            case "sys":
                                behavior = context.getResources().getString(AntivirusStrings.av_malicious_behavior_sys);
                                break;
                            default:
                                behavior = "";
                                break;
                        }
                        if (!AntivirusUtils.isEmpty(behavior)) {
                            builder.append(behavior);
                            builder.append(",");
                        }
                    }
                    description = builder.toString();
                    if (!AntivirusUtils.isEmpty(description)) {
                        // Replaces the trailing comma with a full stop: tags ads and sms give
                        // "textA,textB." from their two localized strings.
                        description = description.substring(0, description.length() - 1) + ".";
                    }
                }
                // Stores the built text in the translations map under the language key, so later
                // lookups for that key find it there.
                descriptions.translations.put(language, description);
            }
        }
        newItems.add(new TypedPayload(1, virusDesc, description, itemListener));

        /* 恶意软件能力 **/
        String behaviorsStr = resources.getString(AntivirusStrings.av_malicious_behaviors);
        newItems.add(new TypedPayload(2, behaviorsStr, malwareInfo.behaviors, itemListener));

        /* 安装日期**/
        if (malwareInfo.recordTime > 0) {
            String installDateStr = resources.getString(AntivirusStrings.av_dialog_malware_install_date);
            String installDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    .format(new Date(malwareInfo.recordTime));
            newItems.add(new TypedPayload(1, installDateStr, installDate, itemListener));
        }

        /* 版本号**/
        if (!TextUtils.isEmpty(malwareInfo.packageName)) {
            String versionStr = "";
            PackageManager pm = activity.getPackageManager();
            // When the package is not installed the lookup throws, versionStr stays empty and the
            // version row is skipped.
            try {
                PackageInfo packageInfo = pm.getPackageInfo(malwareInfo.packageName, 0);
                versionStr = String.valueOf(packageInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(versionStr)) {
                String version = resources.getString(AntivirusStrings.av_version_code);
                newItems.add(new TypedPayload(1, version, versionStr, itemListener));
            }
        }

        /* 路径**/
        String path = resources.getString(AntivirusStrings.av_string_path);
        newItems.add(new TypedPayload(1, path, malwareInfo.filePath, itemListener));

        // Clears only after the new rows are fully built, so an exception above leaves the
        // previous rows shown.
        items.clear();
        items.addAll(newItems);

        // The adapter is created on the first call only; later calls reuse it and just notify it
        // of the new contents.
        if (adapter == null) {
            adapter = new ResultAdapter(activity, items);
            resultList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        if (titleView != null && malwareInfo != null) {
            String vname = AntivirusUtils.virusTypeName(
                    AppFacade.getContext(),
                    AntivirusUtils.packageBase(malwareInfo.virusName),
                    AntivirusUtils.currentLanguage());
            titleView.setText(vname);
        }
        if (adapter != null) {
            resultList.smoothScrollToPosition(0);
        }

        // Starts the content at zero height so that expand grows it from nothing.
        if (contentLayout != null) {
            ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
            params.height = 0;
            contentLayout.setLayoutParams(params);
        }

        // The description starts fully visible; contentHeightListener fades it out as the content
        // grows.
        setContentAlpha(1);
        setDescVisible(true);

        if (malwareLayout != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) malwareLayout.getLayoutParams();
            layoutParams.topMargin = this.topMarginOffset;
            malwareLayout.setLayoutParams(layoutParams);
        }

        // Before the first layout, the expand is deferred to a global layout callback. Afterwards,
        // a zero-delay message runs expand on the main thread once the popup has been shown below.
        if (pendingWidth == 0 || pendingHeight == 0) {
            uninstallButton.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
        } else if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_ACTION, 0);
        }

        // Shown at the top-left corner with the full-screen size given in the constructor.
        super.showAtLocation(parent, Gravity.TOP | Gravity.LEFT, 0, 0);
    }

    public final void setContentAlpha(float alpha) {
        if (descLayout != null) {
            descLayout.setAlpha(alpha);
        }
    }

    public final void setDescVisible(boolean visible) {
        if (descLayout != null) {
            descLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final ValueAnimator.AnimatorUpdateListener contentHeightListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int height = (int) animation.getAnimatedValue();
                    // Fraction of full height: for maxContentHeight 1600 and height 400 this gives
                    // 0.25, so the content alpha is 0.25 and the description alpha is 0.75.
                    float alpha = (float) height / maxContentHeight;

                    // Writing the height through setLayoutParams makes the content re-lay out on
                    // every frame.
                    if (contentLayout != null) {
                        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
                        params.height = height;
                        contentLayout.setLayoutParams(params);
                    }

                    if (contentLayout != null) {
                        contentLayout.setAlpha(alpha);
                    }

                    setContentAlpha(1 - alpha);
                }
            };

    public final ValueAnimator.AnimatorUpdateListener topMarginListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int topMargin = (int) animation.getAnimatedValue();

                    if (malwareLayout != null) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) malwareLayout.getLayoutParams();
                        layoutParams.topMargin = topMargin;
                        // The bottom margin is not applied by its own listener; it is read here
                        // from the field that bottomMarginListener updates and written together
                        // with the top margin.
                        layoutParams.bottomMargin = bottomMargin;
                        malwareLayout.setLayoutParams(layoutParams);
                    }
                }
            };

    public final ValueAnimator.AnimatorUpdateListener bottomMarginListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Only records the value; topMarginListener applies it with the next
                    // top-margin update.
                    bottomMargin = (int) animation.getAnimatedValue();
                }
            };

    private static final int MSG_ACTION = 1;
    private static final int MSG_EXPAND = 2;
    private static final int MSG_DISMISS = 3;

    /**
     * Bound to the main looper so that expand and dismiss run on the UI thread whatever thread
     * sends the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // MSG_ACTION and MSG_EXPAND both start the expand animation.
                case MSG_ACTION:
                case MSG_EXPAND:
                    expand(AvResultPopup.this);
                    break;
                case MSG_DISMISS:
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Empty tag object passed to every detail row built in showMalware.
     */
    public final TypedPayload.PayloadTag itemListener = new TypedPayload.PayloadTag() {
    };

    /**
     * Draws a 1 dp line of a fixed light grey under every visible child, including the last one.
     */
    public static class DividerDecoration extends RecyclerView.ItemDecoration {

        public final int dividerColor;
        public Drawable divider;
        public int dividerHeight;

        public DividerDecoration() {
            dividerColor = Color.parseColor("#eaeaeb");
            setDivider(null);
            setDividerHeight((int) DimensionUtils.dpToPx(1));
        }

        public void setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
        }

        /**
         * A null drawable falls back to a plain colour drawable in dividerColor, so divider is
         * never null afterwards.
         */
        public final void setDivider(Drawable divider) {
            this.divider = divider;
            if (divider == null) {
                this.divider = new ColorDrawable(dividerColor);
            }
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                if (params != null) {
                    // The line starts just below the child plus its bottom margin and spans the
                    // list's width inside its padding.
                    int top = child.getBottom() + params.bottomMargin;
                    // A height of zero falls back to the drawable's intrinsic height. The result
                    // is stored, so this check runs only once.
                    if (dividerHeight == 0) {
                        dividerHeight = divider.getIntrinsicHeight();
                    }
                    int bottom = dividerHeight + top;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        }
    }

    /**
     * Cancels any running collapse and always switches the arrow to the close icon, but animates
     * only the first time contentShown is false.
     */
    public static void expand(AvResultPopup result) {
        result.cancelAnimation();

        if (result.arrowView != null) {
            result.arrowView.setImageResource(DrawableResources.ic_av_arrow_close);
        }

        if (!result.contentShown) {
            result.contentShown = true;

            // These animators mirror collapse in the opposite direction: the card moves from the
            // row offset to expandedTopMargin, the bottom margin grows to peekHeight, the content
            // grows to maxContentHeight and the background fades in to popupBgColor, all over 375
            // ms.
            ValueAnimator contentTopMarginAnimator = ValueAnimator.ofInt(result.topMarginOffset, result.expandedTopMargin);
            contentTopMarginAnimator.addUpdateListener(result.topMarginListener);
            contentTopMarginAnimator.setDuration(375L);
            contentTopMarginAnimator.setInterpolator(result.interpolator);

            ValueAnimator anchorBottomMarginAnimator = ValueAnimator.ofInt(0, result.peekHeight);
            anchorBottomMarginAnimator.addUpdateListener(result.bottomMarginListener);
            anchorBottomMarginAnimator.setDuration(375L);
            anchorBottomMarginAnimator.setInterpolator(result.interpolator);

            ValueAnimator contentHeightAnimator = ValueAnimator.ofInt(0, result.maxContentHeight);
            contentHeightAnimator.addUpdateListener(result.contentHeightListener);
            contentHeightAnimator.setDuration(375L);
            contentHeightAnimator.setInterpolator(result.interpolator);

            ObjectAnimator anchorBgColorAnimator = ObjectAnimator.ofInt(result.anchorView, "backgroundColor", Color.TRANSPARENT, result.popupBgColor);
            anchorBgColorAnimator.setEvaluator(new ArgbEvaluator());
            anchorBgColorAnimator.start();
            anchorBgColorAnimator.setDuration(375L);
            anchorBgColorAnimator.setInterpolator(result.interpolator);

            result.animatorSet = new AnimatorSet();
            // Attached before start so that it receives this set's end or cancel event.
            result.animatorSet.addListener(new DelayedShowListener(result));
            result.animatorSet.playTogether(contentTopMarginAnimator, contentHeightAnimator, anchorBgColorAnimator, anchorBottomMarginAnimator);
            result.animatorSet.start();
        }
    }

    /**
     * No methods; the popup casts it to ResultPopupCallback wherever it needs to call back.
     */
    public interface Callback {
    }
}
