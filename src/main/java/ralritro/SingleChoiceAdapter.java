package ralritro;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;

/**
 * Single-selection list where the selected row is bold, checked and shows its icon.
 */
public final class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.ViewHolder> {
    public final String[] items;
    /**
     * Both positions start at 0, so the first item is selected before any click.
     */
    public int selectedPosition;
    public int previousPosition;

    public SingleChoiceAdapter(String[] items) {
        super();
        StringFog.brteqbvgw("QhpJVHBCEQRP");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringFog.brteqbvgw("RgJLVF9E");
        // Inflated without attaching to the parent, as RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493182, parent, false);
        StringFog.brteqbvgw("UBFWXBlAAhdTDU0fUl8NEVMbTRgfWQ0D1OOfU1BTCDpCGklUHRATBEQGV0UdEAUEWhBcGA==");
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        StringFog.brteqbvgw("XgxVVVRC");
        holder.getTitleView().setText(items[position]);
        // Every bind sets both states, because recycled holders carry the look of whatever row
        // they showed before.
        if (selectedPosition == position) {
            holder.getTitleView().setChecked(true);
            holder.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.getIconView().setVisibility(View.VISIBLE);
        } else {
            holder.getTitleView().setChecked(false);
            holder.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.getIconView().setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(view -> onItemClick(this, holder, view));
    }

    public static final void onItemClick(SingleChoiceAdapter adapter, SingleChoiceAdapter.ViewHolder holder, View it) {
        StringFog.brteqbvgw("QgtQQhUA");
        StringFog.brteqbvgw("EgtWXVVVEQ==");
        // getAdapterPosition can return NO_POSITION, which is -1, while a layout is pending, and
        // that value would be stored as is.
        adapter.selectedPosition = holder.getAdapterPosition();
        // Rebinding only the old and new rows avoids a full refresh, and clicking the row that is
        // already selected changes nothing.
        if (adapter.previousPosition != adapter.selectedPosition) {
            adapter.notifyItemChanged(adapter.previousPosition);
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.previousPosition = adapter.selectedPosition;
        }
    }

    public final String getSelectedItem() {
        // Throws if items is empty, since selectedPosition defaults to 0.
        return this.items[this.selectedPosition];
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {


        public final ImageView getIconView() {
            return iconView;
        }

        public final CheckedTextView getTitleView() {
            return titleView;
        }

        public final CheckedTextView titleView;
        public final ImageView iconView;


        public ViewHolder(View given) {
            super(given);
            StringFog.brteqbvgw("XxdcXGdZBhI=");
            View title = given.findViewById(2131299110);
            StringFog.brteqbvgw("XxdcXGdZBhIYBVBfVWYKAEEhQHhVGDFLXwcXRUdvBQBTB1tQUls8EU8TXBg=");
            titleView = (CheckedTextView) title;
            View icon = given.findViewById(2131297396);
            StringFog.brteqbvgw("XxdcXGdZBhIYBVBfVWYKAEEhQHhVGDFLXwcXWEdvBQBTB1tQUls8EU8TXG5XXAICHw==");
            iconView = (ImageView) icon;
        }
    }
}
