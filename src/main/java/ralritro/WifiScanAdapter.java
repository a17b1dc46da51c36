/*
 * Drives a RecyclerView whose rows are picked by the integer in each IntHolder. Type 0 is the top
 * row, 1 the security check, 2 the detail check, 4 online devices and 5 a native ad. The security
 * row hosts a nested list backed by securityAdapter. addResult fills that list one check at a
 * time, in order, and counts unsafe outcomes. The detail row shows a loading image until its
 * nested list has been laid out. It then grows the list's height from zero and reports stages 1
 * and 2 to the StepListener. List refreshes for security results are posted through a main-looper
 * handler.
 */
package ralritro;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WifiScanAdapter extends BaseListAdapter<IntHolder> implements View.OnClickListener {

    public ImageView loadingView;
    public RecyclerView detailList;

    public ObjectAnimator animator;
    public ClickListener clickListener;

    public final Context context;
    public final WifiSecurityAdapter securityAdapter;
    public RecyclerView securityList;
    /**
     * Outcomes in the order they arrive. Index i matches the i-th entry of the wifi_security
     * string array and of securityAdapter's items.
     */
    public final List<Boolean> resultFlags;
    public int unsafeCount = 0;
    public final StepListener stepListener;
    /**
     * Any message refreshes the whole security list. Posting to the main looper runs the refresh
     * on the UI thread, whichever thread called addResult.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            securityAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Kept as a field, so an unmapped view type such as 3 returns whatever layout was last chosen,
     * or 0 if none has been chosen yet.
     */
    public int layoutId;
    /**
     * Limits the detail reveal to the first global layout, because the layout listener fires on
     * every layout pass.
     */
    public boolean pendingAnimation = true;

    public WifiScanAdapter(Context context, StepListener stepListener) {
        this.context = context;
        resultFlags = new ArrayList<>();
        this.stepListener = stepListener;
        securityAdapter = createSecurityAdapter();
    }

    /**
     * Passes the number of unsafe results recorded so far, not the number of checks completed.
     */
    public void reportProgress() {
        if (stepListener != null) {
            stepListener.onProgress(unsafeCount);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getValue();
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                layoutId = LayoutResources.wifi_scan_top;
                break;
            case 1:
                layoutId = LayoutResources.wifi_security_check_title;
                break;
            case 2:
                layoutId = LayoutResources.wifi_detail_check_title;
                break;
            case 4:
                layoutId = LayoutResources.wifi_item_online_devices;
                break;
            case 5:
                layoutId = LayoutResources.wifi_item_native_ad;
                break;
            default:
                break;
        }

        return layoutId;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds2.online_devices_root) {
            // Expects setClickListener to have been called before an online-devices row can be
            // clicked.
            clickListener.onDeviceClick();
        }
    }

    @Override
    public void bindItem(ItemViewHolder4 holder, int layoutPosition) {
        int itemType = items.get(layoutPosition).getValue();
        switch (itemType) {
            case 1:
                // The security list is set up on every bind of this row, each time reusing the
                // same securityAdapter. Results recorded earlier therefore stay visible.
                securityList = (RecyclerView) holder.getView(ViewIds2.rlv_wifi_security);
                setupSecurityList();
                break;
            case 2:
                // Both views must be captured before animateDetailIn, which uses them inside its
                // layout listener.
                loadingView = (ImageView) holder.getView(ViewIds2.wifi_detail_loading);
                detailList = (RecyclerView) holder.getView(ViewIds2.rlv_wifi_detail);
                animateDetailIn();
                break;
            case 4:
                holder.getView(ViewIds2.online_devices_root).setOnClickListener(this);
                break;
            default:
                break;
        }
    }

    /**
     * Cancels and drops the running animator if one exists. Later calls then do nothing.
     */
    public final void cancelLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public ItemViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(getLayoutId(viewType), parent, false);
        return new ItemViewHolder4(view);
    }

    /**
     * Stage 1 is reported before the list is filled. Stage 2 is reported only when the height
     * animation ends. A fresh listener is added on each bind, but pendingAnimation lets only the
     * first layout animate.
     */
    public final void animateDetailIn() {
        if (stepListener != null) {
            stepListener.onStageChanged(1);
        }
        setupList(detailList, 2);
        detailList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pendingAnimation) {
                    pendingAnimation = false;
                    cancelLoading();
                    detailList.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.INVISIBLE);
                    // Animating from 0 to the measured height reveals the list by expansion. The
                    // measured height is valid here because the layout pass has already run.
                    AnimationUtils.createHeightAnimator(detailList, 0, detailList.getMeasuredHeight(),
                            new AnimationUtils.AnimationEndListener() {
                                @Override
                                public void onFinish() {
                                    if (stepListener != null) {
                                        stepListener.onStageChanged(2);
                                    }
                                }
                            })
                            .start();
                }
            }
        });
    }

    /**
     * Creates one item per wifi_security string, with a title only. Safety and state are filled in
     * later by addResult.
     */
    public final WifiSecurityAdapter createSecurityAdapter() {
        WifiSecurityAdapter adapter = new WifiSecurityAdapter();
        List<SecurityItem> itemList = new ArrayList<>();
        String[] strArray = context.getResources().getStringArray(WifiResourceIds.wifi_security);
        for (int i = 0; i < strArray.length; i++) {
            SecurityItem bean = new SecurityItem();
            bean.setTitle(strArray[i]);
            itemList.add(bean);
        }

        adapter.setItems(itemList);
        return adapter;
    }

    /**
     * Requires securityList to have been assigned, which bindItem does before calling this.
     */
    public void setupSecurityList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        securityList.setLayoutManager(manager);
        securityList.addItemDecoration(
                new DividerDecoration((int) ResourceHelper.getResources().getDimension(DimenResources.dp_1), 0, 0, ResourceHelper.getResources().getColor(ColorResources.transparent)));
        securityList.setAdapter(securityAdapter);
        securityList.setNestedScrollingEnabled(true);
        securityList.setVisibility(View.VISIBLE);
    }

    public void addItem(IntHolder item) {
        // Inserts at position 1, just below the top row, so items must already hold at least one
        // entry.
        items.add(1, item);
        notifyItemRangeInserted(0, 1);
    }

    public final void setupList(RecyclerView list, int viewType) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(manager);
        list.addItemDecoration(
                new DividerDecoration((int) ResourceHelper.getResources().getDimension(DimenResources.dp_1), 0, 0, ResourceHelper.getResources().getColor(ColorResources.transparent)));
        List<SecurityItem> itemList = new ArrayList<>();
        // Type 1 creates a separate adapter from the recorded results. It needs no more results
        // than wifi_security strings. A failed check whose title is the encryption check gets the
        // no-encryption subtitle; any other failure gets the danger subtitle.
        if (1 == viewType) {
            WifiSecurityAdapter adapter = new WifiSecurityAdapter();
            String[] strArray = context.getResources().getStringArray(WifiResourceIds.wifi_security);
            for (int i = 0; i < resultFlags.size(); i++) {
                SecurityItem bean = new SecurityItem();
                bean.setTitle(strArray[i]);
                bean.setSafe(resultFlags.get(i));
                if (resultFlags.get(i))
                    bean.setSubtitle(ResourceHelper.getString8(StringResources.string_safe));
                else if (strArray[i].equals(ResourceHelper.getString8(StringResources.string_wifi_scan_type_encrypted)))
                    bean.setSubtitle(ResourceHelper.getString8(StringResources.no_encrypt));
                else
                    bean.setSubtitle(ResourceHelper.getString8(StringResources.string_danger));

                itemList.add(bean);
            }
            adapter.setItems(itemList);
            list.setAdapter(adapter);
        } else if (2 == viewType) {
            WifiStateAdapter adapter = new WifiStateAdapter();
            String[] strArray = context.getResources().getStringArray(WifiResourceIds.wifi_info);
            List<String> infoList = WifiInfoHelper.getInstance().getWifiInfoList(context);
            // Titles and values are paired by index, so getWifiInfoList must return at least as
            // many entries as the wifi_info array. Every row is marked safe.
            for (int i = 0; i < strArray.length; i++) {
                SecurityItem bean = new SecurityItem();
                bean.setTitle(strArray[i]);
                bean.setSubtitle(infoList.get(i));
                bean.setSafe(true);
                itemList.add(bean);
            }

            adapter.setItems(itemList);
            list.setAdapter(adapter);
        }
    }

    /**
     * For example, with 5 security items, a first call with false sets unsafeCount to 1. It marks
     * item 0 DANGER and item 1 NEUTRAL. On the fifth call the sizes are equal, so only item 4 is
     * updated. Further calls change no item but are still counted.
     */
    public void addResult(boolean isSafe) {
        if (!isSafe) {
            unsafeCount++;
        }
        resultFlags.add(isSafe);
        List<SecurityItem> items = securityAdapter.getItems();
        if (items.size() == resultFlags.size()) {
            SecurityItem item = items.get(resultFlags.size() - 1);
            item.setSafe(isSafe);
            item.setState(isSafe ? SecurityItem.ItemState.SAFE : SecurityItem.ItemState.DANGER);
        } else if (items.size() > resultFlags.size()) {
            items.get(resultFlags.size() - 1).setSafe(isSafe);
            items.get(resultFlags.size() - 1).setState(isSafe ? SecurityItem.ItemState.SAFE : SecurityItem.ItemState.DANGER);
            items.get(resultFlags.size()).setState(SecurityItem.ItemState.NEUTRAL);
        }

        handler.sendEmptyMessage(0);
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    /**
     * onStageChanged receives 1 when the detail row starts and 2 when its expansion finishes.
     * onProgress receives unsafeCount.
     */
    public interface StepListener {
        void onStageChanged(int stage);

        void onProgress(int progress);
    }

    public interface ClickListener {
        void onDeviceClick();
    }
}
