package ralritro;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Locale;
import java.util.concurrent.Callable;

import dalvora.OverlayView;

public class ItemViewHolder3 extends BaseViewHolder4 implements View.OnClickListener {
    // fields
    public ImageView typeIcon;
    public ImageView checkIcon;
    public OverlayView thumbImage;
    public OverlayView coverImage;
    public TextView sizeView;
    public View sizeContainer;
    public TextView nameView;
    public TextView dateView;
    public TextView countView;
    public TextView detailView;
    public TextView totalSizeView;
    public View selectView;
    public final ItemActionListener listener;

    public JunkNode item;
    public int selectedCount = 0;
    public interface ItemActionListener {
        void onSelectChanged(JunkNode junkNode);
        void onItemClick(JunkNode junkNode);
    }

    public ItemViewHolder3(Context context, View itemView, ItemActionListener listener2) {
        super(context, itemView);
        listener = listener2;
        if (itemView != null) {
            selectView = itemView.findViewById(2131297349);
            coverImage = (OverlayView) itemView.findViewById(2131297344);
            thumbImage = (OverlayView) itemView.findViewById(2131297201);
            thumbImage.setCornerRadius(DensityUtils.dpToPx(context, 4.0f));
            coverImage.setCornerRadius(DensityUtils.dpToPx(context, 4.0f));
            sizeView = (TextView) itemView.findViewById(2131297193);
            nameView = (TextView) itemView.findViewById(2131297338);
            dateView = (TextView) itemView.findViewById(2131297191);
            sizeContainer = itemView.findViewById(2131297345);
            countView = (TextView) itemView.findViewById(2131297337);
            detailView = (TextView) itemView.findViewById(2131297190);
            totalSizeView = (TextView) itemView.findViewById(2131297354);
            checkIcon = (ImageView) itemView.findViewById(2131297185);
            typeIcon = (ImageView) itemView.findViewById(2131297202);
            checkIcon.setOnClickListener(this);
            selectView.setOnClickListener(this);
        }
    }

    public static JunkNode getItem(ItemViewHolder3 holder) {
        return holder.item;
    }

    public final void bindName() {
        if (nameView != null && item != null) {
            int ico = GlideImageLoader.getPlaceholderResId(item.filePath);
            if (typeIcon != null) {
                typeIcon.setImageResource(ico);
            }
            nameView.setText(item.displayName);
        }
    }

    public final void bindDetail() {
        if (detailView != null && item != null && item.subItems != null) {
            if (item.selectState == 101) {
                detailView.setText(String.format(Locale.US, context.getResources().getString(2131822504), "" + item.subItems.size()));
            } else if (selectedCount == 1) {
                detailView.setText(String.format(Locale.US, context.getResources().getString(2131822753), "" + selectedCount));
            } else {
                detailView.setText(String.format(Locale.US, context.getResources().getString(2131822754), "" + selectedCount));
            }
        }
        if (countView != null && item != null && item.subItems != null) {
            countView.setText("" + item.subItems.size());
        }
    }

    public final void bindTotalSize() {
        if (totalSizeView != null && item != null && item.subItems != null && item.subItems.size() > 0) {
            long totalSize = item.subItems.size() * item.subItems.get(0).size;
            totalSizeView.setText(FileSizeFormatter.formatBytes(totalSize));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131297349 && item != null && listener != null) {
            listener.onSelectChanged(item);
        }
        if (v.getId() == 2131297185 && item != null && listener != null) {
            listener.onItemClick(item);
        }
    }

    public final void loadItemSize() {
        if (item != null) {
            showSize(item.groupId);
            if (item.groupId <= 0) {
                Task.callInBackground(new Callable<Long>() {
                    @Override
                    public Long call() throws Exception {
                        if (getItem(ItemViewHolder3.this) != null && getItem(ItemViewHolder3.this).groupId <= 0) {
                            String path = null;
                            if (!TextUtils.isEmpty(item.fileName)) {
                                path = SafPathUtils.copyToCache(AppFacade.getContext(), item.fileName).getAbsolutePath();

                            }
                            getItem(ItemViewHolder3.this).groupId = SizeCalculator.calculateSize(TextUtils.isEmpty(path) ? item.filePath : path);
                            StorageFileUtils.delete(path);
                        }
                        return getItem(ItemViewHolder3.this).groupId;
                    }
                }).onSuccess(new bolts.Continuation<Long, Object>() {
                    @Override
                    public Object then(Task<Long> task) throws Exception {
                        applyItemSize(ItemViewHolder3.this, getItem(ItemViewHolder3.this).groupId);
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
            }
        }
    }

    public final void bindDate() {
        if (dateView != null && item != null) {
            dateView.setText(DateUtils2.formatDateShort(item.sourceId));
        }
    }

    public final void bindThumbnail() {
        String category = FileTypeChecker.getCategory(FileUtils6.getExtension(item.filePath));
        if (!(context == null || item == null || thumbImage == null || coverImage == null)) {
            RequestBuilder request;
            if (FileTypeChecker.isMediaType(category) || FileTypeChecker.hasSize(category)) {
                coverImage.setVisibility(8);
                thumbImage.setVisibility(0);
                int wl = context.getResources().getDimensionPixelSize(2131166686);
                request = Glide.with(context).load(TextUtils.isEmpty(item.fileName)?item.filePath : Uri.parse(item.fileName));
                ((RequestBuilder) request.override(wl, wl)).into(thumbImage);
            }else {
                thumbImage.setVisibility(8);
                coverImage.setVisibility(0);
                GlideImageLoader.loadImageByType(context, coverImage, item.filePath,item.extraInfo, item.fileName,null, 0);
            }

        }

        if (FileTypeChecker.hasSize(category)) {
            if (sizeContainer != null) {
                sizeContainer.setVisibility(View.VISIBLE);
            }
            if (sizeView != null) {
                sizeView.setVisibility(View.VISIBLE);
            }
            loadItemSize();
        } else {
            if (sizeContainer != null) {
                sizeContainer.setVisibility(View.GONE);
            }
            if (sizeView != null) {
                sizeView.setVisibility(View.GONE);
            }
        }
    }

    public static void applyItemSize(ItemViewHolder3 holder, long groupId) {
        holder.showSize(groupId);
    }

    @Override
    public void bind(AbstractItemList list, ListItem3 listItem, int adapterPosition, int listPosition) {
        if (!(list == null || listItem == null || !(listItem instanceof JunkNode))) {
            item = (JunkNode) listItem;
            bindThumbnail();
            bindName();

            bindDate();

                bindTotalSize();

            updateSelection();
            bindDetail();
        }
    }

    public final void updateSelection() {
        selectedCount = 0;
        if(item!=null && item.subItems!=null) {
            for (JunkNode junkNode : item.subItems) {
                if (junkNode.selectState == 102) {
                    selectedCount++;
                }
            }
            if (selectedCount == 0) {
                if (checkIcon != null) {
                    checkIcon.setImageResource(2131231091);
                }
                item.selectState = 101;
                if (selectView != null) {
                    selectView.setSelected(false);
                }
            } else {
                if (checkIcon != null) {
                    checkIcon.setImageResource(2131231087);
                }
                item.selectState = 102;
                if (selectView != null) {
                    selectView.setSelected(true);
                }
            }
            if (selectedCount == item.subItems.size()) {
                if (checkIcon != null) {
                    checkIcon.setImageResource(2131231088);
                }
            }
        }
    }

    public final void showSize(long bytes) {
        if (sizeView != null) {
            sizeView.setText(DateUtils2.formatDuration(bytes));
        }
    }
}
