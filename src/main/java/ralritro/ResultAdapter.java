package ralritro;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.av.AntivirusResultActivity;

import java.util.List;

/**
 * Rows of the antivirus result page (Typed items: 0 section header, 1 threat, 2 clipboard risk,
 * 3 safety advice, 5 status card) and of the threat details popup (Typed2 rows: a label with a
 * text, or with a list of behaviours). Rows without a layout of their own are a title line over a
 * summary line.
 */
public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    @SuppressWarnings("rawtypes")
    public final List items;

    @SuppressWarnings("rawtypes")
    public ResultAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    /** Base of the result page rows: binds one Typed item. */
    public abstract static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Typed item);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Typed) {
            return ((Typed) item).getType();
        }
        // popup rows: 101 label and text, 102 label and behaviours
        return 100 + ((Typed2) item).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case 0:
                return new AvGroupViewHolder(activity, inflater.inflate(com.miletix.guard.R.layout.av_item_result_group, parent, false));
            case 5:
                return new AntivirusHeaderViewHolder(activity, inflater.inflate(com.miletix.guard.R.layout.av_item_result_header, parent, false));
            default:
                return new TextHolder(activity);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind((Typed) item);
        } else if (holder instanceof TextHolder) {
            ((TextHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A title line over a summary line; a threat row hands its card to the page to be handled when tapped. */
    public static class TextHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final Activity activity;
        public final TextView titleView;
        public final TextView summaryView;
        public Object item;

        public TextHolder(Activity activity) {
            super(new LinearLayout(activity));
            this.activity = activity;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = DensityUtils.dpToPx(activity, 16);
            root.setPadding(pad, pad / 2, pad, pad / 2);
            titleView = new TextView(activity);
            summaryView = new TextView(activity);
            root.addView(titleView);
            root.addView(summaryView);
            root.setOnClickListener(this);
        }

        public void bind(Object item) {
            this.item = item;
            CharSequence title = null;
            CharSequence summary = null;
            if (item instanceof MalwareCard) {
                MalwareInfo info = ((MalwareCard) item).malwareInfo;
                if (info != null) {
                    title = ThreatNames.nameOf(info);
                    summary = info.virusName;
                }
            } else if (item instanceof PrivacyItem) {
                title = activity.getString(AntivirusStrings.av_item_privacy_protection_title);
                summary = ((PrivacyItem) item).summary;
            } else if (item instanceof TypedItem2) {
                title = activity.getString(AntivirusStrings.av_rtp_safety_advice);
            } else if (item instanceof TypedPayload) {
                TypedPayload row = (TypedPayload) item;
                title = row.name;
                summary = row.type == 2 && row.items != null ? android.text.TextUtils.join("\n", row.items) : row.path;
            }
            titleView.setText(title);
            summaryView.setText(summary);
            summaryView.setVisibility(summary == null || summary.length() == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            if (activity instanceof AntivirusResultActivity && item instanceof Typed) {
                AntivirusResultActivity page = (AntivirusResultActivity) activity;
                Typed row = (Typed) item;
                if (row.getType() >= 1 && row.getType() <= 3 && !page.pendingItems.contains(row)) {
                    page.pendingItems.add(row);
                    page.requestRefresh();
                }
            }
        }
    }

    /** Name shown for a threat: the app's name, else the file name of its path. */
    static final class ThreatNames {
        static CharSequence nameOf(MalwareInfo info) {
            if (!android.text.TextUtils.isEmpty(info.appName)) {
                return info.appName;
            }
            String path = info.filePath;
            return path == null ? info.packageName : path.substring(path.lastIndexOf('/') + 1);
        }
    }
}
