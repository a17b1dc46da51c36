package dalvora;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.StableGridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.compress.adapter.SelectVideoAdapter;
import com.didiglobal.booster.instrument.ShadowToast;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import ralritro.CollectionUtils;
import ralritro.RubbishScanner;
import org.greenrobot.eventbus.Subscribe;
import ralritro.ConfigHolder;
import ralritro.EventLogger2;
import ralritro.CleanHomeFragment;
import ralritro.Analytics;
import ralritro.CompressDoneEvent;
import ralritro.SdkEnv;
import ralritro.BaseActivity2;
import ralritro.VideoCleanupManager;
import ralritro.EventBus2;
import ralritro.VideoDataChangedEvent;
import ralritro.CleanGroup;
import ralritro.FileChecker;
import ralritro.JunkNode;

public class VideoListActivity extends BaseActivity2 implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    public RelativeLayout videoTab;
    public TextView videoTabText;
    public View videoIndicator;
    public RelativeLayout compressedTab;
    public TextView compressedTabText;
    public View compressedIndicator;
    public RecyclerView videoRecycler;
    public SelectVideoAdapter videoAdapter;
    public RecyclerView compressedRecycler;
    public SelectVideoAdapter compressedAdapter;
    public TextView emptyView;
    // -1 until a tab is selected
    public int selectedTab = -1;
    public String fromSource;
    public Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            VideoCleanupManager.getInstance().getLiveData().observe(
                    VideoListActivity.this, dataObserver);

        }
    };

    public Observer<HashMap<String, CleanGroup>> dataObserver = new Observer<HashMap<String, CleanGroup>>() {
        @Override
        public void onChanged(HashMap<String, CleanGroup> video) {
            showData(video);
        }
    };

    @Override
    public void finish() {
        try {
            if (VideoCleanupManager.getInstance().isDirty()) {
                RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.speedResult);
                EventBus2.getDefault().post(new VideoDataChangedEvent());
            }
        } catch (Throwable e) {

        }
        super.finish();
    }

    public final void initViews() {

        // 调整状态栏字体
        setStatusBarColor(Color.parseColor("#ffffff"));
        setLightStatusBar(true);

        // 返回按钮
        findViewById(R.id.hxBackView).setOnClickListener(this);
        ((TextView) findViewById(R.id.mm)).setText(R.string.t_);

        // 视频列表 Tab
        videoTab = findViewById(R.id.hx2);
        videoTabText = findViewById(R.id.mc);
        videoIndicator = findViewById(R.id.mx);

        // 已压缩 Tab
        compressedTab = findViewById(R.id.hx4);
        compressedTabText = findViewById(R.id.md);
        compressedIndicator = findViewById(R.id.my);


        videoRecycler = findViewById(R.id.l8);
        compressedRecycler = findViewById(R.id.kt);

        emptyView = findViewById(R.id.ai);

        // 视频列表 Adapter
        videoRecycler.setLayoutManager(
                new StableGridLayoutManager(this, 3));
        videoAdapter = new SelectVideoAdapter();
        videoAdapter.setOnItemClickListener(this);
        videoRecycler.setAdapter(videoAdapter);

        // 已压缩视频Adapter
        compressedRecycler.setLayoutManager(
                new StableGridLayoutManager(this, 3));
        compressedAdapter = new SelectVideoAdapter();
        compressedAdapter.setOnItemClickListener(this);
        compressedRecycler.setAdapter(compressedAdapter);

        videoTab.setOnClickListener(this);
        compressedTab.setOnClickListener(this);
    }

    public final void selectTab(int tabId) {
        selectedTab = tabId;
        if (tabId == R.id.hx2) {
            /*
              视频列表
             */
            videoTabText.setSelected(true);
            videoTabText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelOffset(R.dimen.qi));
            videoTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            videoIndicator.setVisibility(View.VISIBLE);

            compressedTabText.setSelected(false);
            compressedTabText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelOffset(R.dimen.qh));
            compressedTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            compressedIndicator.setVisibility(View.GONE);

            if (VideoCleanupManager.getInstance().getLiveData().getValue() == null) {
                emptyView.setText(R.string.hk);
                emptyView.setVisibility(View.VISIBLE);
                videoRecycler.setVisibility(View.GONE);
            } else if (videoAdapter.getData() == null || videoAdapter.getData().isEmpty()) {
                emptyView.setText(R.string.qi);
                emptyView.setVisibility(View.VISIBLE);
                videoRecycler.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                videoRecycler.setVisibility(View.VISIBLE);
            }
            compressedRecycler.setVisibility(View.GONE);

        } else if (tabId == R.id.hx4) {
            /*
              已压缩
             */
            videoTabText.setSelected(false);
            videoTabText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelOffset(R.dimen.qh));
            videoTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            videoIndicator.setVisibility(View.GONE);

            compressedTabText.setSelected(true);
            compressedTabText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelOffset(R.dimen.qi));
            compressedTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            compressedIndicator.setVisibility(View.VISIBLE);

            if (VideoCleanupManager.getInstance().getLiveData().getValue() == null) {
                emptyView.setText(R.string.hk);
                emptyView.setVisibility(View.VISIBLE);
                compressedRecycler.setVisibility(View.GONE);
            } else if (compressedAdapter.getData() == null || compressedAdapter.getData().isEmpty()) {
                emptyView.setText(R.string.oh);
                emptyView.setVisibility(View.VISIBLE);
                compressedRecycler.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                compressedRecycler.setVisibility(View.VISIBLE);
            }
            videoRecycler.setVisibility(View.GONE);
        }


    }

    @Override
    public void onBackPressed() {
        try {

            if (videoAdapter != null && videoAdapter.getData() != null) {
                videoAdapter.getData().clear();
                videoAdapter.notifyDataSetChanged();
            }
            if (compressedAdapter != null && compressedAdapter.getData() != null) {
                compressedAdapter.getData().clear();
                compressedAdapter.notifyDataSetChanged();
            }

        } catch (Throwable e) {

        }
        super.onBackPressed();
    }

    @Subscribe
    public void onChangeTab(CompressDoneEvent changeTab) {
        selectTab(R.id.hx4);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.hx2 || id == R.id.hx4) {
            selectTab(v.getId());
        } else if (id == R.id.hxBackView) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bj);
        EventBus2.getDefault().register(this);

        Intent intent = getIntent();
        if (intent != null) {
            fromSource = intent.getStringExtra("key_statistic_constants_from_source");
        }
        EventLogger2.sendEvent("VideoCompression", fromSource).send();

        initViews();
        // 查询数据
        requestData();
        selectTab(R.id.hx2);
        Analytics.logShow("Video list", "", "");

        EventBus2.getDefault().post(Integer.valueOf(4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelete(ConfigHolder item) {
        if (item.target == null) {
            return;
        }
        if (compressedAdapter != null && compressedAdapter.getData() != null) {
            compressedAdapter.getData().remove(item.target);
            if (VideoCleanupManager.getInstance().getLiveData().getValue() != null
                    && VideoCleanupManager.getInstance().getLiveData().getValue().get(VideoCleanupManager.compressedKey) != null) {
                VideoCleanupManager.getInstance().getLiveData()
                        .getValue().get(VideoCleanupManager.compressedKey).items.remove(item.target);
            }
            if (CleanHomeFragment.speedResult != null) {
                CleanHomeFragment.speedResult.groups.remove(item.target);
            }
            compressedAdapter.notifyDataSetChanged();

            if (compressedAdapter.getData().isEmpty()) {
                emptyView.setText(R.string.oh);
                emptyView.setVisibility(View.VISIBLE);
                compressedRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getDefault().unregister(this);
        dataHandler.removeMessages(0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == videoAdapter) {
            JunkNode item = videoAdapter.getData().get(position);
            if (item == null || !FileChecker.isExistingFile(item.filePath)) {
                ShadowToast.show(Toast.makeText(SdkEnv.appContext, 2131822409, 0));
                return;
            }
            VideoCompressActivity.launch(this, item);
        } else if (adapter == compressedAdapter) {
            FilePreviewActivity.ItemCache.cacheItems(compressedAdapter.getData());
            Intent intent = new Intent(this, FilePreviewActivity.class);
            intent.putExtra("VIEWPAGER_POS", 0);
            intent.putExtra("child_position", position);
            intent.putExtra("is_hide_check", true);
            intent.putExtra("delete_type", 4);
            intent.putExtra("from_source", "VideoCompressActivity");
            startActivity(intent);

            Analytics.logClick("", "compressed", "");
        }

    }

    public final void requestData() {
        dataHandler.sendEmptyMessage(0);
    }

    public final void showData(HashMap<String, CleanGroup> video) {
        if (video == null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(R.string.hk);
            videoAdapter.getData().clear();
            videoAdapter.notifyDataSetChanged();
            compressedAdapter.getData().clear();
            compressedAdapter.notifyDataSetChanged();
            return;
        }
        if (video.get(VideoCleanupManager.originalKey) == null
                || CollectionUtils.isEmpty(Objects.requireNonNull(video.get(VideoCleanupManager.originalKey)).items)) {
            if (selectedTab == R.id.hx2) {
                emptyView.setText(R.string.qi);
                emptyView.setVisibility(View.VISIBLE);
                videoRecycler.setVisibility(View.GONE);
            }
            videoAdapter.getData().clear();
            videoAdapter.notifyDataSetChanged();
        } else {
            if (selectedTab == R.id.hx2) {
                emptyView.setVisibility(View.GONE);
                videoRecycler.setVisibility(View.VISIBLE);
            }
            videoAdapter.getData().clear();
            videoAdapter.getData().addAll(Objects.requireNonNull(video.get(VideoCleanupManager.originalKey)).items);
            videoAdapter.notifyDataSetChanged();
        }

        if (video.get(VideoCleanupManager.compressedKey) == null
                || CollectionUtils.isEmpty(Objects.requireNonNull(video.get(VideoCleanupManager.compressedKey)).items)) {
            if (selectedTab == R.id.hx4) {
                emptyView.setText(R.string.oh);
                emptyView.setVisibility(View.VISIBLE);
                compressedRecycler.setVisibility(View.GONE);
            }
            compressedAdapter.getData().clear();
            compressedAdapter.notifyDataSetChanged();
        } else {
            if (selectedTab == R.id.hx4) {
                emptyView.setVisibility(View.GONE);
                compressedRecycler.setVisibility(View.VISIBLE);
            }
            compressedAdapter.getData().clear();
            compressedAdapter.getData().addAll(Objects.requireNonNull(video.get(VideoCleanupManager.compressedKey)).items);
            compressedAdapter.notifyDataSetChanged();
        }

    }
}
