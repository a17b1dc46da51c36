/*
 * Binds a CleanGroup to a list row: it writes a count label, shows or hides an action icon and
 * picks its image, and reports taps and radio choices to a listener given at construction. Views
 * are looked up once in the constructor. bindItem stores the group in currentItem, which the click
 * and checked-change handlers pass back to the listener. The five radio buttons map to mode
 * indices 0 to 4, both in selectMode and in onCheckedChanged.
 */
package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Item holder that displays a count label for a clean item group and
 * provides a radio selector plus action buttons.
 */
public class ItemViewHolder16 extends BaseViewHolder6 implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public TextView countLabel;
    public RadioButton radioOption4;
    public ImageView actionIcon;
    public RelativeLayout actionLayout;
    public RadioGroup modeGroup;
    public RadioButton radioOption0;
    public RadioButton radioOption1;
    public RadioButton radioOption2;
    public RadioButton radioOption3;

    public final Context context;
    public final ItemActionListener listener;
    /**
     * Fixed per holder; a value of 3 makes bindItem hide the action icon whatever the group holds.
     */
    public final int mode;
    /**
     * Records the last index passed to selectMode; onCheckedChanged does not update it.
     */
    public int selectedMode = 0;
    /**
     * Null until bindItem receives a CleanGroup, and both click targets do nothing while it is
     * null.
     */
    public CleanGroup currentItem;

    public ItemViewHolder16(Context context, View root, ItemActionListener listener, int mode) {
        super(context, root);
        this.context = context;
        this.listener = listener;
        this.mode = mode;
        // Views are looked up and handlers attached only for a non-null root; the other methods
        // use these fields without null checks.
        if (root != null) {
            countLabel = root.findViewById(R.id.text_item_size);
            TextView title = root.findViewById(R.id.text_item_title);
            modeGroup = root.findViewById(R.id.radio_group_options);
            radioOption0 = root.findViewById(R.id.radio_btn_0);
            radioOption2 = root.findViewById(R.id.radio_btn_2);
            radioOption3 = root.findViewById(R.id.radio_btn_3);
            radioOption1 = root.findViewById(R.id.radio_btn_1);
            radioOption4 = root.findViewById(R.id.radio_btn_4);
            // The holder itself receives the radio and click events, which it routes through
            // onCheckedChanged and onClick.
            modeGroup.setOnCheckedChangeListener(this);

            actionIcon = root.findViewById(R.id.btn_action);
            actionIcon.setOnClickListener(this);
            actionLayout = root.findViewById(R.id.actionLayout);
            actionLayout.setOnClickListener(this);
        }
    }

    @Override
    public void bindItem(AbstractItemList item, int position) {
        // An item of any other type leaves the previous binding, including currentItem, unchanged.
        if (item == null || !(item instanceof CleanGroup)) {
            return;
        }
        currentItem = (CleanGroup) item;
        updateCountText(currentItem);

        // A group with 3 items in mode 0 shows the icon; an empty group, or any group in mode 3,
        // hides it.
        if (currentItem.getItems().size() != 0 && mode != 3) {
            actionIcon.setVisibility(View.VISIBLE);
        } else {
            actionIcon.setVisibility(View.GONE);
        }

        // Only icon types 101 to 103 set an image; any other value keeps whatever image the
        // recycled view already shows.
        switch (currentItem.iconType) {
            case 101:
                actionIcon.setImageResource(2131231091);
                break;
            case 102:
                actionIcon.setImageResource(2131231087);
                break;
            case 103:
                actionIcon.setImageResource(2131231090);
                break;
        }
    }

    /**
     * Checking a button inside the RadioGroup fires onCheckedChanged, so this can also report the
     * mode to a ModeSelectionListener; an index outside 0 to 4 updates selectedMode without
     * checking any button.
     */
    public void selectMode(int modeIndex) {
        selectedMode = modeIndex;
        switch (modeIndex) {
            case 0:
                radioOption0.setChecked(true);
                break;
            case 1:
                radioOption1.setChecked(true);
                break;
            case 2:
                radioOption2.setChecked(true);
                break;
            case 3:
                radioOption3.setChecked(true);
                break;
            case 4:
                radioOption4.setChecked(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Listeners that implement only ItemActionListener get click callbacks alone, and mode
        // changes are dropped for them.
        if (listener == null || !(listener instanceof ModeSelectionListener)) {
            return;
        }
        // Maps each button id to its index; currentItem may still be null if a button is checked
        // before the first bind.
        switch (checkedId) {
            case R.id.radio_btn_0:
                ((ModeSelectionListener) listener).onModeChanged(this, 0, currentItem);
                break;
            case R.id.radio_btn_1:
                ((ModeSelectionListener) listener).onModeChanged(this, 1, currentItem);
                break;
            case R.id.radio_btn_2:
                ((ModeSelectionListener) listener).onModeChanged(this, 2, currentItem);
                break;
            case R.id.radio_btn_3:
                ((ModeSelectionListener) listener).onModeChanged(this, 3, currentItem);
                break;
            case R.id.radio_btn_4:
                ((ModeSelectionListener) listener).onModeChanged(this, 4, currentItem);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Icon taps go to onIconClick and row taps to onItemClick; both are skipped when no group
        // is bound or there is no listener.
        if (view.getId() == R.id.btn_action) {
            if (currentItem == null || listener == null) {
                return;
            }
            listener.onIconClick(this, currentItem);
        } else if (view.getId() == R.id.actionLayout && currentItem != null && listener != null) {
            listener.onItemClick(this, currentItem);
        }
    }

    public void setGroupVisibility(int visibility) {
        modeGroup.setVisibility(visibility);
    }

    // Shows the item count (plus the total size for some types) according to the group's type.
    public final void updateCountText(CleanGroup cleanGroup) {
        // Returns early without a label view or a group; group types not listed in the switch
        // leave the previous text in place.
        if (countLabel == null || cleanGroup == null) {
            return;
        }
        // When hasHeader is set, one list entry is the header, so the count shown is the size
        // minus 1: 5 items with a header display 4, and without a header display 5.
        switch (cleanGroup.type) {
            case 128:
            case 132:
            case 134:
            case 1009:
                countLabel.setText(String.format(Locale.US, context.getString(2131820692), cleanGroup.hasHeader ? "" + (cleanGroup.getItems().size() - 1) : "" + cleanGroup.getItems().size()));
                break;
            case 129:
            case 151:
            case 1008:
                // The singular or plural format is chosen from the raw list size, before the
                // header adjustment.
                if (cleanGroup.getItems().size() > 1) {
                    countLabel.setText(String.format(Locale.US, context.getString(2131822666), cleanGroup.hasHeader ? "" + (cleanGroup.getItems().size() - 1) : "" + cleanGroup.getItems().size()));
                } else {
                    countLabel.setText(String.format(Locale.US, context.getString(2131822665), cleanGroup.hasHeader ? "" + (cleanGroup.getItems().size() - 1) : "" + cleanGroup.getItems().size()));
                }
                break;
            case 130:
            case 1015:
                if (cleanGroup.getItems().size() > 1) {
                    countLabel.setText(String.format(Locale.US, context.getString(2131821119), cleanGroup.hasHeader ? "" + (cleanGroup.getItems().size() - 1) : "" + cleanGroup.getItems().size()));
                } else {
                    countLabel.setText(String.format(Locale.US, context.getString(2131821118), cleanGroup.hasHeader ? "" + (cleanGroup.getItems().size() - 1) : "" + cleanGroup.getItems().size()));
                }
                break;
            case 1006:
            case 1010:
                if (cleanGroup.getItems().size() > 1) {
                    countLabel.setText(String.format(Locale.US, context.getString(2131821196), cleanGroup.hasHeader ? "" + (cleanGroup.getItems().size() - 1) : "" + cleanGroup.getItems().size()));
                } else {
                    countLabel.setText(String.format(Locale.US, context.getString(2131821195), cleanGroup.hasHeader ? "" + (cleanGroup.getItems().size() - 1) : "" + cleanGroup.getItems().size()));
                }
                break;
            case 131:
            case 133:
            case 135:
            case 146:
            case 150:
            case 1011:
            case 1014:
                if (cleanGroup.getItems().size() > 1) {
                    // For these types, more than one item also appends a single space, a second
                    // string and the group's totalSize formatted by FileSizeFormatter.
                    String sizeLabel = FileSizeFormatter.formatBytes(cleanGroup.totalSize);
                    countLabel.setText(String.format(Locale.US, context.getString(2131821655), cleanGroup.hasHeader ? "" + (cleanGroup.getItems().size() - 1) : cleanGroup.getItems().size()) + " " + context.getString(2131820544) + sizeLabel);
                } else {
                    countLabel.setText(String.format(Locale.US, context.getString(2131821654), cleanGroup.hasHeader ? "" + (cleanGroup.getItems().size() - 1) : "" + cleanGroup.getItems().size()));
                }
                break;
        }
    }

    /**
     * Callbacks for the row's two tap targets, each receiving this holder and the bound group.
     */
    public interface ItemActionListener {
        void onItemClick(ItemViewHolder16 holder, CleanGroup item);

        void onIconClick(ItemViewHolder16 holder, CleanGroup item);
    }

    /**
     * Implemented by listeners that also want radio choices; onCheckedChanged tests for it with
     * instanceof.
     */
    public interface ModeSelectionListener extends ItemActionListener {
        void onModeChanged(ItemViewHolder16 holder, int modeIndex, CleanGroup item);
    }
}
