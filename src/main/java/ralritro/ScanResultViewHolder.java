/*
 * Holds one list row for a group of scan results: a title, a size line, a clean button, a "more"
 * indicator and up to five thumbnail slots. The constructor looks up every child view once,
 * gathers the thumbnails into an ordered list and sets this holder as their click handler. bind
 * fills the row from a SceneRecord, and onClick passes clicks on the chosen child views to an
 * ItemClickListener with the row's adapter position. Call setListener before clicks are expected,
 * because no click is passed on while the listener is null.
 */
package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ScanResultViewHolder extends BaseRecyclerHolder implements View.OnClickListener {

    public TextView titleView;
    public TextView sizeView;
    public TextView cleanButton;
    public ConstraintLayout container;
    public View moreView;

    public ImageView firstThumbnail;

    public ImageView secondThumbnail;

    public ImageView thirdThumbnail;

    public ImageView fourthThumbnail;

    public ImageView fifthThumbnail;


    /**
     * Ordered first to fifth; item i of the record is shown in thumbnails.get(i), and the list
     * size (five) limits how many slots are filled and decides when moreView is shown.
     */
    public ArrayList<ImageView> thumbnails;
    /**
     * Can be null; onClick then handles the click without reporting it.
     */
    public ItemClickListener listener;

    public ScanResultViewHolder(View itemView) {
        super(itemView);
        View view =itemView.findViewById(R.id.tv_title);

        titleView = (TextView) view;

        View view2 = itemView.findViewById(R.id.tv_size);

        sizeView = (TextView) view2;

        View view3 = itemView.findViewById(R.id.btn_clean);

        cleanButton = (TextView) view3;

        View view4 = itemView.findViewById(R.id.layout_detail);

        container = (ConstraintLayout) view4;

        View view5 = itemView.findViewById(R.id.iv_more);

        moreView = view5;

        View view7 = itemView.findViewById(R.id.iv_first);

        firstThumbnail = (ImageView) view7;

        View view8 = itemView.findViewById(R.id.iv_second);

        secondThumbnail = (ImageView) view8;

        View view9 = itemView.findViewById(R.id.iv_third);

        thirdThumbnail = (ImageView) view9;

        View view10 = itemView.findViewById(R.id.iv_fourth);

        fourthThumbnail = (ImageView) view10;

        View view11 = itemView.findViewById(R.id.iv_fifth);

        fifthThumbnail = (ImageView) view11;
        // Built only after all five casts, so the list never holds a view that has not been looked
        // up.
        thumbnails = CollectionsKt.arrayListOf(firstThumbnail, secondThumbnail, thirdThumbnail, fourthThumbnail, fifthThumbnail);
        // Has to run after every field is set, because it calls setOnClickListener on each of
        // them.
        bindClickListeners();
    }

    public final void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which no check below matches, so the click is dropped.
        Integer viewId = v == null ? null : v.getId();
        // Only the detail area, the more indicator, the clean button and the first four thumbnails are forwarded
        boolean clickContainerOrMore = (!(viewId == null || viewId.intValue() != R.id.layout_detail) || !(viewId == null || viewId.intValue() != R.id.iv_more));


        boolean handled = clickContainerOrMore || (viewId != null && viewId.intValue() == R.id.btn_clean);


        // Raw resource ids are compared as literal numbers; a match on any of them marks the click
        // as handled, the same as the named ids above.
        handled = handled || (viewId != null && viewId.intValue() == 2131297324);


        handled = handled || (viewId != null && viewId.intValue() == 2131297325);


        handled = handled || (viewId != null && viewId.intValue() == 2131297326);


        handled = handled || (viewId != null && viewId.intValue() == 2131297327);


        // Only a matching id with a listener set leads to a callback. Clicks on other registered
        // views, such as the root itemView when its id matches none of the checks, do nothing.
        if (handled) {
            ItemClickListener listener = this.listener;

            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public final void bindClickListeners() {
        itemView.setOnClickListener(this);
        container.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        moreView.setOnClickListener(this);
        firstThumbnail.setOnClickListener(this);
        secondThumbnail.setOnClickListener(this);
        thirdThumbnail.setOnClickListener(this);
        fourthThumbnail.setOnClickListener(this);
        fifthThumbnail.setOnClickListener(this);
    }

    @SuppressLint({"SetTextI18n"})
    public void bind(ValueHolder2 data, Context context) {
        // Sets the listeners again on every bind; this holder replaces itself as the listener, so
        // no handlers pile up.
        bindClickListeners();
        // Data of any other type is ignored after the listeners are set, and the views keep
        // whatever they showed before.
        if (!(data instanceof SceneRecord)) {
            return;
        }
        SceneRecord sceneRecord = (SceneRecord) data;
        List<JunkNode> items = sceneRecord.getItems();
        // A null item list counts as zero items, so the title shows 0 and no thumbnails load.
        int size = items == null ? 0 : items.size();
        String name = sceneRecord.getName();
        // The title format gets the name and the count; the span below assumes the formatted text
        // begins with the name.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getString(R.string.apps_full_count, new Object[]{name, Integer.valueOf(size)}));
        CharSequence charSequence = name;
        int length = charSequence == null ? 0 : charSequence.length();
        // Sets 13sp text from the end of the name to the end of the title, with flag 33
        // (SPAN_EXCLUSIVE_EXCLUSIVE). For a name "Photos" (6 chars), characters from 6 to the end
        // are resized; a null name gives start 0, so the whole title is resized.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(AppFacade.getContext(), 13.0f)), length, spannableStringBuilder.length(), 33);
        this.titleView.setText(spannableStringBuilder);
        // The size line shows the value returned by getTimestamp, formatted as a byte size by
        // FileSizeFormatter.
        this.sizeView.setText(FileSizeFormatter.formatBytes(sceneRecord.getTimestamp()));
        this.sizeView.setVisibility(View.VISIBLE);
        this.cleanButton.setVisibility(View.VISIBLE);
        // The count is compared with the five slots, so the second argument has no effect.
        updateMoreVisibility(size, false);
        this.cleanButton.setText(context.getString(R.string.button_clean));
        this.cleanButton.setBackground(null);
        this.cleanButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_24dp, 0);
        // Caps the slots filled at the list size. With 12 items, 5 thumbnails load and moreView
        // shows; with 3 items, slots 0 to 2 load and slots 3 and 4 are not touched here.
        int visibleCount = Math.min(size, this.thumbnails.size());
        Iterable iterable = sceneRecord.getItems();

        if (iterable != null) {
            int index = 0;


            Iterator iterator = iterable.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object element = iterator.next();
                int nextIndex = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE while counting through
                // the items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                JunkNode appInfo = (JunkNode) element;
                // Items past visibleCount are still walked through but only move the index
                // forward.
                if (index < visibleCount) {

                    ImageView imageView = (ImageView) this.thumbnails.get(index);

                    imageView.setVisibility(View.VISIBLE);
                    // Loads each thumbnail from the item's file path, extra info and file name,
                    // with resource ids passed for the placeholder and error images.
                    GlideImageLoader.loadImageWithCallback(AppFacade.getContext(), imageView, appInfo.filePath, appInfo.extraInfo, appInfo.fileName, null, 2131232204, R.drawable.ic_app_placeholder);


                    index = nextIndex;

                } else {
                    index = nextIndex;
                }

            }

        }

    }

    @SuppressLint({"SetTextI18n"})
    public final void updateMoreVisibility(int extraCount, boolean singleLine) {

        // Visible only when the count is greater than the five slots: 6 or more shows it, and 5 or
        // fewer hides it with GONE, which frees its layout space.
        this.moreView.setVisibility(extraCount > this.thumbnails.size() ? View.VISIBLE : View.GONE);

    }
}
