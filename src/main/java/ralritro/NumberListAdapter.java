package ralritro;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The report reasons of an intercepted app: a check box per reason (select state 1 = ticked); the
 * last reason ("other") also takes typed text. Warning mode marks the reasons red when the user
 * tried to send without choosing one.
 */
public class NumberListAdapter extends RecyclerView.Adapter<NumberListAdapter.Holder> {
    private final Context context;
    private final List<ReasonBean> items;
    private String text = "";
    private boolean warning;

    public NumberListAdapter(Context context, List<ReasonBean> items) {
        this.context = context;
        this.items = items;
    }

    public List<ReasonBean> getItems() {
        return items;
    }

    /** The text typed for the last ("other") reason. */
    public String getText() {
        return text;
    }

    public void setNightMode(boolean warning) {
        this.warning = warning;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CheckBox box = new CheckBox(context);
        row.addView(box);
        EditText input = new EditText(context);
        row.addView(input);
        return new Holder(row, box, input);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ReasonBean bean = items.get(position);
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setText(bean.getTitle());
        holder.box.setChecked(bean.getSelectState() == 1);
        holder.box.setTextColor(warning ? Color.parseColor("#FF4B37") : Color.BLACK);
        holder.box.setOnCheckedChangeListener((b, checked) -> {
            bean.setSelectState(checked ? 1 : 0);
            warning = false;
        });
        boolean last = position == items.size() - 1;
        holder.input.setVisibility(last ? View.VISIBLE : View.GONE);
        if (last) {
            if (holder.watcher != null) holder.input.removeTextChangedListener(holder.watcher);
            holder.input.setText(text);
            holder.watcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable s) {
                    text = s.toString();
                }
            };
            holder.input.addTextChangedListener(holder.watcher);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final CheckBox box;
        final EditText input;
        TextWatcher watcher;

        Holder(View itemView, CheckBox box, EditText input) {
            super(itemView);
            this.box = box;
            this.input = input;
        }
    }
}
