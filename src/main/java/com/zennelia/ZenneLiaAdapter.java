/*
 * Binds a two-level list of junk-scan results into a RecyclerView, with GroupEntry header rows and
 * ItemEntry child rows, each mapped in the constructor to a view type and layout.
 * getDefItemViewType picks the type for each position, and convert fills the row. Group rows get a
 * check-state drawable, size text, background and title. Child rows get a check mark, size, name
 * and icon. For category 101 children with no icon path, a LoadTask reads package details on a
 * background thread and writes them into the shared JunkNode. A continuation on the UI thread then
 * applies the LoadResult to whichever views are still reachable through their soft references.
 */
package com.zennelia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.albenex.securityexpert.R;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.concurrent.Callable;

import ralritro.AppFacade;
import ralritro.AppIconLoader2;
import ralritro.AppItem;
import ralritro.ApkInfoLoader;
import bolts.Continuation;
import ralritro.FileSizeFormatter;
import ralritro.GlideImageLoader;
import ralritro.ItemEntry;
import ralritro.GroupEntry;
import ralritro.JunkNode;
import ralritro.TitledItem;

public class ZenneLiaAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Registers three item types with their layouts. The group type uses its own layout resource
     * number as its key, so getDefItemViewType can return it directly and convert can compare
     * getItemViewType against it.
     */
    public ZenneLiaAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(2131493210, 2131493210);
        addItemType(0, 2131493211);
        addItemType(1, 2131493212);
    }

    /**
     * Static accessor for the protected mContext, used by the anonymous continuation in convert to
     * get a context for Glide.
     */
    public static Context getAdapterContext(ZenneLiaAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Any entry that is not an ItemEntry is treated as a group row. ItemEntry rows split by node
     * category: category 1102 gets type 1, and any other category gets type 0, so categoryId 5
     * returns 0.
     */
    @Override
    public int getDefItemViewType(int position) {
        MultiItemEntity item = mData.get(position);
        if (item instanceof ItemEntry) {
            if (((ItemEntry) item).node.categoryId == 1102) {
                return 1;
            }
            return 0;
        }
        return 2131493210;
    }

    /**
     * Rows are recycled, so each branch sets the views it owns. The check drawable starts as
     * unchecked and is replaced according to the group state or the item count.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity bean) {
        int checkImage = R.drawable.one_step_clean_unchecked;
        if (bean instanceof GroupEntry) {
            GroupEntry group = (GroupEntry) bean;
            // Group state 102 shows the checked drawable and 103 shows a different drawable. Any
            // other state keeps the unchecked one.
            if (group.getState() == 102) {
                checkImage = R.drawable.one_step_clean_checked;
            } else if (group.getState() == 103) {
                checkImage = 2131232143;
            }
            // Type 1101 skips the size step because its title branch below blanks the text. A
            // non-positive size shows a fixed string. Type 1104 appends a unit string to the raw
            // number, and every other type formats bytes, so a size of 2048 goes through
            // FileSizeFormatter.formatBytes.
            if (group.getType() != 1101) {
                if (group.getSize() <= 0) {
                    helper.setText(R.id.tv_junk_title_size_and_checkbox, mContext.getString(2131822267));
                } else {
                    helper.setText(R.id.tv_junk_title_size_and_checkbox, group.getType() !=
                            1104 ? FileSizeFormatter.formatBytes(group.getSize()) : group.getSize() +
                            mContext.getString(2131821575));
                }
            }
            ((TextView) helper.getView(R.id.tv_junk_title_size_and_checkbox)).setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    0, checkImage, 0);
            // The first background is used only when the group is both expanded and has children.
            // A collapsed or childless group gets the other one.
            helper.getView(R.id.rl_junk_title_bg).setBackgroundResource(group.isExpanded() && group.hasSubItem() ?
                    2131231033 : 2131232382);
            // Type 1104 groups register four views for child clicks and swap the indicator image
            // with the expanded state. Other groups get a title only when bound on the group
            // layout.
            if (group.getType() == 1104) {
                helper.addOnClickListener(R.id.tv_junk_title_name, R.id.common_junk_ad_block_title_layout,
                        R.id.iv_junk_title_indicator, R.id.tv_junk_title_size_and_checkbox);
                helper.setImageResource(R.id.iv_junk_title_indicator, (!group.isExpanded() ?
                        2131232439 : 2131232440));
            } else if (helper.getItemViewType() == 2131493210) {
                // A type with no mapping leaves titleText at 0, so the title view is left as it
                // was.
                int titleText = 0;
                if (group.getType() == 1001) {
                    titleText = 2131821289;
                } else if (group.getType() == 1002) {
                    titleText = 2131821299;
                } else if (group.getType() == 1007) {
                    titleText = 2131821308;
                } else if (group.getType() == 1003) {
                    titleText = 2131822647;
                } else if (group.getType() == 1101) {
                    // Types 1101 and 1004 share the same title string. Type 1101 also blanks the
                    // size text, which the size step skipped for it.
                    titleText = 2131821447;
                    helper.setText(R.id.tv_junk_title_size_and_checkbox, "");
                } else if (group.getType() == 1102) {
                    titleText = 2131821720;
                } else if (group.getType() == 1004) {
                    titleText = 2131821447;
                }
                if (titleText != 0) {
                    TextView textView = (TextView) helper.getView(R.id.tv_junk_title_name);
                    textView.setText(titleText);
                    // The expand arrow is drawn at the end of the title text and flips with the
                    // expanded state.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, (!group.isExpanded() ?
                            2131232439 : 2131232440),
                            0);
                }
                helper.addOnClickListener(R.id.tv_junk_title_name, R.id.tv_junk_title_size_and_checkbox);
            }
        } else {
            // Every non-group row is cast to ItemEntry. Category 1102 rows stop here, so their
            // views are not bound by this method.
            ItemEntry check = (ItemEntry) bean;
            if (check.node.categoryId == 1102) {
                return;
            }
            // Any count other than 101 shows the row as checked.
            if (check.getCount() != 101) {
                checkImage = R.drawable.one_step_clean_checked;
            }
            TextView tvCheckBox = (TextView) helper.getView(R.id.tv_junk_content_item_size);

            tvCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, checkImage, 0);
            // Converts the adapter position to a data index by removing header rows, then looks at
            // the next item. If that item is null or a GroupEntry, this is the last child of its
            // group and gets a distinct background; otherwise the background is plain white. With
            // one header and adapter position 4, data index 3 checks item 4.
            int dataPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
            int nextDataPosition = dataPosition + 1;
            MultiItemEntity nextData = getItem(nextDataPosition);
            if (nextData == null || nextData instanceof GroupEntry) {
                helper.getView(R.id.rl_junk_title_bg).setBackgroundResource(2131231023);
            } else {
                helper.getView(R.id.rl_junk_title_bg).setBackgroundColor(ContextCompat.getColor
                        (AppFacade.getContext(), com.bytedance.sdk.openadsdk.R.color.white));
            }
            // Categories 1 to 6 keep this raw size plus unit string. Other categories overwrite it
            // below with a formatted byte size. A non-positive size shows an empty string.
            String size = check.node.size > 0 ? (check.node.size + mContext.getString(2131821575)) : "";
            helper.setText(R.id.tv_junk_content_item_size, size);
            // Categories 1 through 6 each use a fixed icon, path string and name string rather
            // than node data.
            if (check.node.categoryId == 1) {
                helper.setImageResource(R.id.iv_junk_content_item_icon, 2131231664);
                helper.setText(R.id.tv_junk_content_item_path, 2131822334);
                helper.setText(R.id.tv_junk_content_item_name, 2131822335);
            } else if (check.node.categoryId == 2) {
                helper.setImageResource(R.id.iv_junk_content_item_icon, 2131231666);
                helper.setText(R.id.tv_junk_content_item_path, 2131822329);
                helper.setText(R.id.tv_junk_content_item_name, 2131822340);
            } else if (check.node.categoryId == 3) {
                helper.setImageResource(R.id.iv_junk_content_item_icon, 2131231667);
                helper.setText(R.id.tv_junk_content_item_path, 2131822341);
                helper.setText(R.id.tv_junk_content_item_name, 2131822342);
            } else if (check.node.categoryId == 4) {
                helper.setImageResource(R.id.iv_junk_content_item_icon, 2131231663);
                helper.setText(R.id.tv_junk_content_item_path, 2131822336);
                helper.setText(R.id.tv_junk_content_item_name, 2131822337);
            } else if (check.node.categoryId == 5) {
                helper.setImageResource(R.id.iv_junk_content_item_icon, 2131231662);
                helper.setText(R.id.tv_junk_content_item_path, 2131822332);
                helper.setText(R.id.tv_junk_content_item_name, 2131822333);
            } else if (check.node.categoryId == 6) {
                helper.setImageResource(R.id.iv_junk_content_item_icon, 2131231665);
                helper.setText(R.id.tv_junk_content_item_path, 2131822338);
                helper.setText(R.id.tv_junk_content_item_name, 2131822339);
            } else {
                helper.setText(R.id.tv_junk_content_item_size,
                        (check.node.size > 0 ? FileSizeFormatter.formatBytes(check.node.size) : ""));

                // Category 101 shows the stored displayName first. Without an icon path, the name
                // and icon are resolved in the background, with a default icon in the meantime.
                if(check.node.categoryId == 101){
                    helper.setText(R.id.tv_junk_content_item_name, check.node.displayName);
                    if (TextUtils.isEmpty(check.node.iconPath)) {
                        // Resolve name and icon off the UI thread, then update the views if still alive
                        Task.callInBackground(new LoadTask((TextView) helper.getView(R.id.tv_junk_content_item_name), (ImageView) helper.getView(R.id.iv_junk_content_item_icon), check.node)).onSuccess(new Continuation<ZenneLiaAdapter.LoadResult, Object>() {
                                    // Runs on the UI thread executor only after the background
                                    // call succeeds. Either soft reference may have been cleared,
                                    // so each view is null-checked before use. The icon cache is
                                    // tried first; otherwise Glide loads a TitledItem built from
                                    // the path, source key and alias, with disk caching off and
                                    // the default icon on error.
                                    @Override
                                    public Object then(Task<ZenneLiaAdapter.LoadResult> task) throws Exception {
                                        ZenneLiaAdapter.LoadResult result = task.getResult();
                                        if (result != null) {
                                            TextView textView = result.textRef.get();
                                            ImageView imageView = result.imageRef.get();
                                            if (textView != null) {
                                                textView.setText("" + result.text);
                                            }
                                            if (imageView != null) {
                                                Drawable cachedDrawable = AppIconLoader2.getIcon(result.path);
                                                if (cachedDrawable != null) {
                                                    imageView.setImageDrawable(cachedDrawable);
                                                } else {
                                                    (Glide.with(getAdapterContext(ZenneLiaAdapter.this)).load(new TitledItem(result.path, false, result.sourceKey, result.aliasName)).error(2131231162).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
                                                }
                                            }
                                        }
                                        return null;
                                    }
                                }
                                , Task.UI_THREAD_EXECUTOR);
                        // The default icon is set right away. convert holds the UI thread, so the
                        // posted continuation cannot overwrite it until this bind returns.
                        helper.setImageResource(R.id.iv_junk_content_item_icon,
                                2131231162);
                    }else{
                        // When an icon path is already known, a cached drawable is used if
                        // present. Otherwise Glide loads it without disk caching and falls back to
                        // the default icon on error.
                        Drawable iconDrawable = AppIconLoader2.getIcon(check.node.iconPath);
                        if (iconDrawable != null){
                            helper.setImageDrawable(R.id.iv_junk_content_item_icon, iconDrawable);
                        }else{
                            (Glide.with(mContext)
                                    .load(new TitledItem(check.node.iconPath, false, check.node.filePath,
                                            check.node.fileName))
                                    .error(2131231162)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                                    .into((ImageView) helper.getView(R.id.iv_junk_content_item_icon));
                        }
                    }
                }else {
                    // Other categories prefer a resource icon from the node, where -1 means none.
                    // When the name is empty but an icon path exists, the node is asked to resolve
                    // its display name before the name is shown.
                    int iconRes = check.node.getIconRes(mContext);
                    if (TextUtils.isEmpty(check.node.displayName) && !TextUtils.isEmpty(check.node.iconPath)) {
                        check.node.resolveDisplayName(mContext);
                    }
                    helper.setText(R.id.tv_junk_content_item_name, check.node.displayName);

                    if (iconRes != -1) {
                        helper.setImageDrawable(R.id.iv_junk_content_item_icon, mContext.getDrawable
                                (iconRes));
                    } else if (!TextUtils.isEmpty(check.node.iconPath)) {
                        Drawable iconDrawable = AppIconLoader2.getIcon(check.node.iconPath);
                        if (iconDrawable != null) {
                            helper.setImageDrawable(R.id.iv_junk_content_item_icon, iconDrawable);
                        } else {
                            GlideImageLoader.loadCircleImage(mContext, (ImageView) helper.getView(R.id.iv_junk_content_item_icon), check.node.iconPath);
                        }
                    } else {
                        // Neither a resource icon nor an icon path exists, so the default icon is
                        // shown.
                        helper.setImageResource(R.id.iv_junk_content_item_icon, 2131231162);
                    }
                }
            }
        }
    }

    /**
     * Background callable for category 101 rows. It holds the row views only through soft
     * references, so a pending task does not keep them strongly reachable.
     */
    public static class LoadTask implements Callable<ZenneLiaAdapter.LoadResult> {

        public SoftReference<TextView> textRef;
        public SoftReference<ImageView> imageRef;
        public JunkNode info;

        public LoadTask(TextView text, ImageView image, JunkNode info) {
            this.textRef = new SoftReference<>(text);
            this.imageRef = new SoftReference<>(image);
            this.info = info;
        }

        @Override
        public ZenneLiaAdapter.LoadResult call() throws Exception {
            // Seeds an AppItem with the node's file path and file name and lets ApkInfoLoader fill
            // it in. It then copies the icon path, and the name only when that is non-empty, back
            // into the node. Once iconPath is non-empty, later binds of this node take the
            // known-icon branch instead of starting another task.
            AppItem appItem = new AppItem();
            appItem.versionName = info.filePath;
            appItem.category = info.fileName;
            ApkInfoLoader.loadPackageInfo(AppFacade.getContext(), appItem, false);
            info.iconPath = appItem.description;
            if(!TextUtils.isEmpty(appItem.type)){
                info.displayName = appItem.type;
            }
            // Hands the same soft references through so the UI continuation can reach the views
            // without the task holding them strongly.
            return new ZenneLiaAdapter.LoadResult(textRef, imageRef, info.displayName, info.iconPath, appItem.versionName, appItem.category);
        }
    }

    /**
     * Carries the views and resolved values from the background task to the UI continuation. path
     * is the node's new icon path, while sourceKey and aliasName are read back from the AppItem
     * after loading.
     */
    public static class LoadResult {
        public SoftReference<TextView> textRef;
        public SoftReference<ImageView> imageRef;
        public String text;
        public String path;
        public String sourceKey;
        public String aliasName;

        public LoadResult(SoftReference<TextView> textRef, SoftReference<ImageView> imageRef, String text, String path, String sourceKey, String aliasName) {
            this.textRef = textRef;
            this.imageRef = imageRef;
            this.text = text;
            this.path = path;
            this.sourceKey = sourceKey;
            this.aliasName = aliasName;
        }

    }

}
