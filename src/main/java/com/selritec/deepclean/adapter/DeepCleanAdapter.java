/*
 * Renders a three-card page as a multi-type RecyclerView adapter. convert picks its work by view
 * type. Type 0 fills a storage card with a used percentage, a two-layer progress bar and the total
 * storage size. Types 1 and 2 host nested RecyclerViews built over gridItems and listItems, which
 * the constructor filters out of allItems by each item's getValue code. The static
 * DeepCleanFragment.skipAutoScan flag is shared with the fragment: the first storage bind animates
 * and then sets it, and later binds and progress calls set values directly.
 */
package com.selritec.deepclean.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.miletix.guard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ralritro.CardAdapterFactory;
import ralritro.CardItem;
import ralritro.CardListAdapter;
import ralritro.DeepCleanFragment;
import ralritro.FileSizeFormatter;
import ralritro.SummaryItem;
import ralritro.StorageSizer;
import ralritro.ValueProvider2;
import ralritro.VolumeInfo;
import ralritro.ViewHolderFactory9;

import dalvora.AnimatedNumberTextView;

public class DeepCleanAdapter extends BaseMultiItemQuickAdapter<CardItem, BaseViewHolder> {
    /**
     * Source list: the storage card reads it by adapter position, and gridItems and listItems are
     * subsets filled from it once.
     */
    public List<ValueProvider2> allItems;


    /**
     * Every item whose value is not 210, 12, 6, 20 or 18.
     */
    public final ArrayList<ValueProvider2> gridItems = new ArrayList<>();
    /**
     * Built on the first bind of card 1 that has grid items, then reused on rebinds.
     */
    public CardListAdapter gridAdapter;
    public final ArrayList<ValueProvider2> listItems = new ArrayList<>();
    public CardListAdapter listAdapter;

    /** The page's three cards: storage (0), tool grid (1), tool list (2). */
    public DeepCleanAdapter(Context context, List<ValueProvider2> items, @NonNull ViewHolderFactory9 factory) {
        // Each lambda is a CardItem that yields one view type, in the order 0, 1, 2.
        this(new ArrayList<CardItem>(Arrays.asList(() -> 0, () -> 1, () -> 2)), items, factory);
    }

    public DeepCleanAdapter(List<CardItem> data, List<ValueProvider2> items, @NonNull ViewHolderFactory9 factory) {
        super(data);
        // These type numbers must match what the CardItems return, or convert's switch matches no
        // case.
        addItemType(0, R.layout.item_card_storage);
        addItemType(1, R.layout.item_card_grid_list);
        addItemType(2, R.layout.item_card_list);
        this.allItems = items;
        // Filtering happens once here; later changes to allItems do not reach gridItems or
        // listItems.
        filterGridItems();
        filterListItems();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CardItem item) {
        switch (holder.getItemViewType()) {
            case 0:
                // Storage cards index allItems by adapter position, so card positions and allItems
                // must line up for the SummaryItem check to succeed.
                ValueProvider2 storageItem = allItems.get(holder.getBindingAdapterPosition());
                if (!(storageItem instanceof SummaryItem)) {
                    return;
                }
                SummaryItem sizeItem = (SummaryItem) storageItem;
                // Nothing is animated when the used percentage is 0 or below, but the total size
                // is still set.
                int usedInt = sizeItem.usedPercent;
                int freeInt = sizeItem.cleanedPercent;
                if (usedInt > 0) {
                    AnimatedNumberTextView titleTextView = holder.getView(R.id.scan_size);
                    ProgressBar bar = holder.getView(R.id.progress);


                    if (!DeepCleanFragment.skipAutoScan) {

                        titleTextView.setDuration(1000);
                        // The format prints the animated value as a whole number with no decimals.
                        titleTextView.animateTo(usedInt, "%1$01.0f");

                    } else {
                        titleTextView.setText(String.valueOf(usedInt));
                    }
                    // The primary bar shows used minus cleaned, and the secondary bar shows used.
                    // For example, used 70 with cleaned 20 gives 50 and 70.
                    animateProgress(bar, usedInt - freeInt);
                    animateSecondaryProgress(bar, usedInt);
                    // Setting the flag after the first animated bind makes later binds, and the
                    // progress helpers, show final values with no animation.
                    DeepCleanFragment.skipAutoScan = true;
                }
                FileSizeFormatter.formatSizeParts(sizeItem.junkSize);
                StorageSizer resUsedStorage = new StorageSizer();
                // The total comes from StorageSizer's storage info for this context, formatted by
                // VolumeInfo.
                String totalStorage = VolumeInfo.formatSize(resUsedStorage.getStorageInfo(mContext).total);
                holder.setText(R.id.total_size, totalStorage);
                break;
            case 1:
                LinearLayout gridLayout = holder.getView(R.id.grid_container);
                RecyclerView gridRv = holder.getView(R.id.grid);
                // An empty subset hides the whole container instead of showing an empty grid.
                if (gridItems.size() > 0) {
                    gridLayout.setVisibility(View.VISIBLE);
                    if (gridAdapter == null) {
                        // Three columns.
                        gridRv.setLayoutManager(new GridLayoutManager(mContext, 3));
                        gridRv.setAdapter(gridAdapter = new CardListAdapter(mContext, gridItems, new CardAdapterFactory(gridItems)));
                    }

                } else {
                    gridLayout.setVisibility(View.GONE);
                }
                break;
            case 2:
                LinearLayout listLayout = holder.getView(R.id.list_container);
                RecyclerView listRv = holder.getView(R.id.list);
                if (listItems.size() > 0) {
                    listLayout.setVisibility(View.VISIBLE);
                    if (listAdapter == null) {
                        listRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                        listRv.setAdapter(listAdapter = new CardListAdapter(mContext, listItems, new CardAdapterFactory(listItems)));
                    }

                } else {
                    listLayout.setVisibility(View.GONE);
                }
                break;
        }
    }


    @NonNull
    public final void filterListItems() {
        for (ValueProvider2 item : allItems) {
            // The list takes values 12, 20, 6 and 18 in allItems order; since the grid also
            // excludes 210, an item with value 210 lands in neither.
            if (item.getValue() == 12
                    || item.getValue() == 20) {
                listItems.add(item);
            } else if (item.getValue() == 6) {
                listItems.add(item);
            } else if (item.getValue() == 18) {
                listItems.add(item);
            }
        }
    }
    @NonNull
    public final void filterGridItems() {
        for (ValueProvider2 item : allItems) {
            if (item.getValue() != 210 && item.getValue() != 12 &&
                item.getValue() != 6 && item.getValue() != 20
            && item.getValue() != 18
            ) {
                gridItems.add(item);
            }
        }
    }

    public final void animateProgress(ProgressBar progressBar, int progressBar_total) {
        if (!DeepCleanFragment.skipAutoScan) {
            // Counts from 0 to the target over 1000 ms with ease-in-out; once skipAutoScan is set,
            // the bar jumps straight to the target.
            ValueAnimator progressAnimator = ValueAnimator.ofInt(0, progressBar_total).setDuration(1000);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int progress = (int) animation.getAnimatedValue();
                    progressBar.setProgress(progress);
                }
            });
            progressAnimator.start();
        } else {
            progressBar.setProgress(progressBar_total);
        }
    }

    public final void animateSecondaryProgress(ProgressBar progressBar, final int progress) {
        if (!DeepCleanFragment.skipAutoScan) {
            // The same pattern as animateProgress, but for the secondary layer.
            ValueAnimator progressAnimator = ValueAnimator.ofInt(0, progress).setDuration(1000);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int prog = (int) animation.getAnimatedValue();
                    progressBar.setSecondaryProgress(prog);
                }
            });
            progressAnimator.start();
        } else {
            progressBar.setSecondaryProgress(progress);
        }
    }
    public void updateGridItem(int index) {
        // index is a position in allItems, and the grid row that is refreshed is index - 1. It is
        // accepted only from 1 to gridItems.size() and only after gridAdapter exists; for example,
        // index 3 puts allItems[3] into grid row 2.
        if (index <= gridItems.size() && index >= 1 && gridAdapter != null) {
            ValueProvider2 item = allItems.get(index);
            gridAdapter.update(item, index - 1);
            gridAdapter.notifyItemChanged(index - 1);
        }
    }



}
