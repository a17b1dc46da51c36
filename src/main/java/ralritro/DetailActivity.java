package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.R;

import java.util.ArrayList;
import java.util.List;

import dalvora.CallbackLayout;
import dalvora.DragSelectRecyclerView;

/*
 * Base detail screen with a header, a callback-driven list and a bottom button; subclasses supply the texts.
 */
public class DetailActivity extends BaseActivity3 implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView;
    public TextView valueView;
    public TextView summaryView;
    public TextView subtitleView;
    public DragSelectRecyclerView listView;
    public TextView bottomButton;
    public LottieAnimationView lottieView;
    public List<Typed2> items;

    public final DragSelectRecyclerView.DragSelectCallback adapterCallback = new DragSelectRecyclerView.DragSelectCallback() {
        @Override
        public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
            return ViewHolderFactory13.createViewHolder(context, parent, viewType, getReportType());
        }

        @Override
        public void onItemsReplaced(List<Typed2> newItems) {
            newItems.addAll(items);
        }
    };

    public DetailActivity() {
        // Listener is created but never registered.
        ResultDispatcher.ResultListener resultListener = (code, message, extras) -> {

        };
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        onClickEvent(view);
    }

    public void onClickEvent(View view) {

    }

    @Override
    public String getReportType() {
        return null;
    }

    public String getTitleText() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public boolean isValueVisible() {
        return false;
    }

    public String getSummary() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    @Override
    public String getDefaultPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_detail);
        setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        setStatusBarLight(true);
        bindViews();
        bindListeners();
        bindData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void bindViews() {
        backButton = findViewById(R.id.iv_detail_back);
        titleView = findViewById(R.id.tv_detail_title);
        valueView = findViewById(R.id.tv_detail_value);
        listView = findViewById(R.id.rv_scan_detail_list);
        bottomButton = findViewById(R.id.btn_scan_detail);
        summaryView = findViewById(R.id.tv_detail_summary);
        ImageView cornerView = findViewById(R.id.iv_detail_corner);
        subtitleView = findViewById(R.id.tv_detail_subtitle);
        lottieView = findViewById(R.id.lav_scan_detail_list);
        CallbackLayout scaffold = findViewById(R.id.lsb_detail_scaffold);
    }

    public final void bindListeners() {
        listView.setCallback(adapterCallback);
        backButton.setOnClickListener(this);
        valueView.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    public final void bindData() {
        titleView.setText(getTitleText());
        valueView.setVisibility(isValueVisible() ? View.VISIBLE : View.GONE);
        valueView.setText(getValue());
        summaryView.setText(getSummary());
        subtitleView.setText(getSubtitle());
        items = new ArrayList<>();
    }

}
