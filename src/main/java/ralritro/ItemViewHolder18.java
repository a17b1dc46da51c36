package ralritro;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miletix.guard.StringFog;

public class ItemViewHolder18 extends BaseViewHolder3 implements View.OnClickListener {

    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView extraView;
    public final TextView actionButton;
    public final Context context;
    public int viewType;
    public AsyncResult item;

    public ItemViewHolder18(Context context, View itemView, int viewType) {
        super(itemView);
        this.context = context;
        this.viewType = viewType;

        icon = itemView.findViewById(2131297408);
        titleView = itemView.findViewById(2131299317);
        subtitleView = itemView.findViewById(2131299286);
        extraView = itemView.findViewById(2131299076);
        actionButton = itemView.findViewById(2131299029);

        itemView.setOnClickListener(this);
    }


    @Override
    public void bind(Object item) {
        if (null == item || !(item instanceof AsyncResult)) {
            return;
        }
        this.item = (AsyncResult) item;

        if (viewType == 2) {
            titleView.setText(context.getString(R.string.main_file_manage));
            if (((AsyncResult) item).finished) {
                icon.setImageResource(R.drawable.common_completed);
                if (subtitleView != null) {
                    subtitleView.setText(R.string.scan_result_no_risk);
                }
                actionButton.setBackgroundResource(R.drawable.risky_files_green);
            } else {
                icon.setImageResource(R.drawable.datamanagement);
                actionButton.setBackgroundResource(R.drawable.risky_files_yellow);
                if (subtitleView != null) {
                    subtitleView.setText(Html.fromHtml(context.getString(R.string.main_file_manage_desc)));
                }
            }

        } else if (viewType == 3) {

            titleView.setText(R.string.adapterItem1);
            if (subtitleView != null) {
                subtitleView.setText(R.string.text_view6);
            }
            extraView.setText(R.string.adapterItem3);
            icon.setImageResource(R.drawable.scanning_main__icon_apperror);

        } else {
            titleView.setText(Html.fromHtml(context.getString(R.string.main_risky_files, context.getString(R.string.risky_app_data))));
            icon.setImageResource(R.drawable.datamanagement);
        }

        actionButton.setText(context.getString(R.string.scanning_main_grant));
    }


    @Override
    public void onClick(View v) {
        if (item != null) {
            AsyncResult.OnResultListener listener = item.listener;
            if (listener != null) {
                listener.onItemClick(item);
                Analytics.logEvent(StringFog.decode(""), StringFog.decode(""), "");
            }
        }
    }


}
