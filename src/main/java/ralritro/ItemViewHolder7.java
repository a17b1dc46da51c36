/*
 * Binds one row of grouped scan results in a RecyclerView. A row shows a title with an item count,
 * a total size, up to five thumbnail slots, a badge when there are more items than slots, and an
 * action label. When the group is the "all" category, or matches a second named category, and it
 * has no item list yet, bind shows a disabled placeholder with a spinning icon instead. Clicks on
 * a fixed set of child views go to the ItemClickListener with the current adapter position. The
 * constructor must find every view before bindClickListeners runs, because that method calls
 * setOnClickListener on each of them.
 */
package ralritro;

import kotlin.collections.CollectionsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ItemViewHolder7 extends BaseRecyclerHolder implements View.OnClickListener {

    public Animation animation;

    public ConstraintLayout contentLayout;

    public ArrayList<ImageView> avatarViews;

    public ImageView avatarView1;

    public ImageView avatarView2;

    public ImageView avatarView3;

    public ImageView avatarView4;

    public ImageView avatarView5;

    public View badgeView;

    public TextView sizeView;

    public TextView actionView;

    public ImageView loadingIcon;

    public ImageView placeholderIcon;

    public TextView titleView;

    public RelativeLayout loadingLayout;

    public ItemClickListener listener;

    public ItemViewHolder7(View view) {
        super(view);
        titleView = (TextView) view.findViewById(2131297323);
        sizeView = (TextView) view.findViewById(2131297330);
        actionView = (TextView) view.findViewById(2131297321);
        contentLayout = (ConstraintLayout) view.findViewById(2131297322);
        badgeView = view.findViewById(2131297329);
        avatarView1 = (ImageView) view.findViewById(2131297324);
        avatarView2 = (ImageView) view.findViewById(2131297325);
        avatarView3 = (ImageView) view.findViewById(2131297326);
        avatarView4 = (ImageView) view.findViewById(2131297327);
        avatarView5 = (ImageView) view.findViewById(2131297328);
        // The list keeps slot order 1 to 5, and the badge check, the visibility loop and the image
        // loading all index it by that order.
        avatarViews = CollectionsKt.arrayListOf(new ImageView[]{avatarView1, avatarView2, avatarView3, avatarView4, avatarView5});
        loadingLayout = (RelativeLayout) view.findViewById(2131298657);
        loadingIcon = (ImageView) view.findViewById(2131298219);
        placeholderIcon = (ImageView) view.findViewById(2131298220);
        bindClickListeners();
    }

    @Override
    public void onClick(View view) {
        boolean handled;
        // A null view maps to -1, which matches no id, so nothing is forwarded.
        int id = (view == null) ? -1 : view.getId();
        // Only these seven ids are forwarded. Clicks on the root item view and on the fifth avatar
        // reach onClick, but no listener call follows.
        if (id == 2131297322 || id == 2131297329 || id == 2131297321 || id == 2131297324 || id == 2131297325 || id == 2131297326 || id == 2131297327) {
            handled = true;
        } else {
            handled = false;
        }
        if (handled && this.listener != null) {
            this.listener.onItemClick(view, getAdapterPosition());
        }
    }

    public final void setListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    /**
     * Called from the constructor and again on every bind, so each call only sets the same
     * listener again.
     */
    public final void bindClickListeners() {
        this.itemView.setOnClickListener(this);
        this.contentLayout.setOnClickListener(this);
        this.actionView.setOnClickListener(this);
        this.badgeView.setOnClickListener(this);
        this.avatarView1.setOnClickListener(this);
        this.avatarView2.setOnClickListener(this);
        this.avatarView3.setOnClickListener(this);
        this.avatarView4.setOnClickListener(this);
        this.avatarView5.setOnClickListener(this);
    }

    public final void startSpinner(Context context) {
        // The animation is loaded again on every call and runs until hideLoading clears it from
        // loadingIcon.
        this.animation = AnimationUtils.loadAnimation(context, 2130772046);
        this.loadingIcon.startAnimation(this.animation);
    }

    /**
     * 0 is VISIBLE and 8 is GONE: the size and action views return, and the loading layout stops
     * taking space.
     */
    public final void hideLoading() {
        this.loadingIcon.clearAnimation();
        this.contentLayout.setEnabled(true);
        this.sizeView.setVisibility(0);
        this.actionView.setVisibility(0);
        this.loadingLayout.setVisibility(8);
    }

    /**
     * 4 is INVISIBLE, so the hidden views keep their layout space while the loading layout shows
     * over them and taps on the content are disabled.
     */
    public final void showPlaceholder() {
        this.contentLayout.setEnabled(false);
        this.avatarView1.setVisibility(4);
        this.avatarView2.setVisibility(4);
        this.avatarView3.setVisibility(4);
        this.avatarView4.setVisibility(4);
        this.avatarView5.setVisibility(4);
        this.badgeView.setVisibility(4);
        this.sizeView.setVisibility(4);
        this.actionView.setVisibility(4);
        this.loadingLayout.setVisibility(0);
        this.loadingIcon.setImageResource(2131232419);
        this.placeholderIcon.setImageResource(2131231607);
    }

    // The badge shows only when there are more items than avatar slots.
    @SuppressLint("")
    public final void updateBadgeVisibility(int totalCount, boolean isDone) {
        // With 5 slots, a count of 5 gives GONE (8) and a count of 6 gives VISIBLE (0).
        this.badgeView.setVisibility(totalCount <= this.avatarViews.size() ? 8 : 0);
    }

    @SuppressLint("")
    public void bind(ValueHolder2 component, Context context) {
        String scanName;
        int appCount = 0;

        // A component that is not a ResultGroupItem gets only this rebinding, and its views are
        // left as they were.
        bindClickListeners();
        if (component instanceof ResultGroupItem) {
            // The duplicate category's internal name is replaced by a localized string for
            // display.
            if (ObjectUtils.equals(ImageScanViewModel.duplicateCategoryName, ((ResultGroupItem) component).getName())) {
                scanName = context.getString(2131821497);
            } else {
                scanName = ((ResultGroupItem) component).getName();
            }
            if (((ResultGroupItem) component).getItems() != null) {
                List<JunkNode> it = ((ResultGroupItem) component).getItems();
                int count = it == null ? 0 : it.size();
                // The span starts at the name's length and runs to the end of the formatted text,
                // with flag 33 (SPAN_EXCLUSIVE_INCLUSIVE). For "Photos", 6 characters, the 13sp
                // size covers index 6 onward. A null name gives 0, so the whole text is resized.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getString(2131821787, new Object[]{scanName, Integer.valueOf(count)}));
                String str = scanName;
                int i2 = str == null ? 0 : str.length();
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(AppFacade.getContext(), 13.0f)), i2, spannableStringBuilder.length(), 33);
                this.titleView.setText(spannableStringBuilder);
                appCount = count;
            } else {
                int count2 = 0;
                // With no item list the title is the plain name and the count stays 0.
                this.titleView.setText(scanName);
                appCount = count2;
            }
            // && binds tighter than ||. Full content is drawn when the name matches neither the
            // "all" category nor the resource string, or when the item list is non-null. Otherwise
            // the code falls through to the placeholder.
            if (!ObjectUtils.equals(((ResultGroupItem) component).getName(), ImageScanViewModel.allCategoryName) && !ObjectUtils.equals(((ResultGroupItem) component).getName(), context.getString(2131821720)) || ((ResultGroupItem) component).getItems() != null) {
                String formatBytes = FileSizeFormatter.formatBytes(((ResultGroupItem) component).getSize());
                this.sizeView.setText(formatBytes);
                hideLoading();
                // Names containing the resource text get a centered label (gravity 17), a
                // background, no drawables and 16dp/20dp vertical margins. Other names get gravity
                // 21 (CENTER_VERTICAL | RIGHT), an end drawable and 8dp/12dp margins.
                if (StringUtils4.contains((String) ((ResultGroupItem) component).getName(), (CharSequence) context.getString(2131822570), false, 2, null)) {
                    updateBadgeVisibility(appCount, true);
                    this.actionView.setText(context.getString(2131820906));
                    this.actionView.setGravity(17);
                    this.actionView.setBackgroundResource(2131231053);
                    this.actionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    ViewGroup.LayoutParams layoutParams = this.actionView.getLayoutParams();
                    // The params are cast to ConstraintLayout.LayoutParams, so the view must sit
                    // directly in a ConstraintLayout.
                    if (layoutParams != null) {
                        ((ConstraintLayout.LayoutParams) layoutParams).setMargins(0, DensityUtil.dpToPx(context, 16.0f), 0, DensityUtil.dpToPx(context, 20.0f));
                    } else {
                        throw new NullPointerException(StringFog.brteqbvgw(""));
                    }
                } else {
                    updateBadgeVisibility(appCount, false);
                    this.actionView.setText(context.getString(2131822413));
                    this.actionView.setGravity(21);
                    this.actionView.setBackground(null);
                    this.actionView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231630, 0);
                    ViewGroup.LayoutParams layoutParams2 = this.actionView.getLayoutParams();
                    if (layoutParams2 != null) {
                        ((ConstraintLayout.LayoutParams) layoutParams2).setMargins(0, DensityUtil.dpToPx(context, 8.0f), 0, DensityUtil.dpToPx(context, 12.0f));
                        hideLoading();
                    } else {
                        throw new NullPointerException(StringFog.brteqbvgw(""));
                    }
                }
                // The count is clamped to the slot count: 8 items show 5 slots, while 3 items show
                // slots 0 to 2 and make 3 and 4 INVISIBLE.
                int appCount2 = appCount > this.avatarViews.size() ? this.avatarViews.size() : appCount;
                int i3 = 0;
                for (ImageView avatar : this.avatarViews) {
                    if (i3 < appCount2) {
                        avatar.setVisibility(0);
                    } else {
                        avatar.setVisibility(4);
                    }
                    i3++;
                }
                Iterable<JunkNode> iterable = ((ResultGroupItem) component).getItems();
                if (iterable != null) {
                    int i4 = 0;
                    // The counter can only turn negative after int overflow, which the guard
                    // reports as an index overflow.
                    for (JunkNode junkNode : iterable) {
                        int itemIndex = i4 + 1;
                        if (i4 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Only the first appCount2 items load an image, each into the slot with
                        // its own index, and the image is chosen by type from the node's path,
                        // extra info and name.
                        if (i4 < appCount2) {
                            ImageView avatarView = this.avatarViews.get(i4);
                            avatarView.setVisibility(0);
                            GlideImageLoader.loadImageByType(AppFacade.getContext(), avatarView, junkNode.filePath, junkNode.extraInfo, junkNode.fileName, null, 0);
                        }
                        i4 = itemIndex;
                    }
                }
                // Returning here keeps the placeholder and spinner below for the case with no item
                // list and a matching category name.
                return;
            }
            // The placeholder is set up before the spinner starts on the same loadingIcon.
            showPlaceholder();
            startSpinner(context);
        }
    }
}
