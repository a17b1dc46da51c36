package dalvora;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.ui.DynamicPicDrawable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ralritro.AppFacade;
import ralritro.ConfigHolder2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.ImageScanViewModel;
import ralritro.PrefsUtil;
import ralritro.ScanResultFragment;
import ralritro.StringSetMultiMap;
import org.greenrobot.eventbus.Subscribe;
import ralritro.UpdateEvent;
import ralritro.ValueProvider;

public final class ImageScanActivity extends FragmentActivity {
    public static final Companion companion = new Companion(null);
    public String fromSource;

    public final kotlin.Lazy viewModel$delegate;
    public static int pendingTabIndex = -1;

    public boolean needsRefresh;
    public boolean clearOnExit = false;

    public ImageScanActivity() {
        new LinkedHashMap();
        DefaultFactoryGetter factory = new DefaultFactoryGetter(this);
        ViewModelStoreGetter store = new ViewModelStoreGetter(this);
        this.viewModel$delegate = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageScanViewModel.class), store, factory);
    }

    public static final void setPendingTabIndex(int index) {
        pendingTabIndex = index;
    }

    public static final int getPendingTabIndex() {
        return pendingTabIndex;
    }


    @Subscribe
    public final void delAllItem(StringSetMultiMap event) {
        this.clearOnExit = true;
        if (event != null) {
            event.getMap();
        }
    }


    public final void showInitialFragment() {
        ScanResultFragment scanResultFragment = ScanResultFragment.Companion.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.mINameHandlerList, scanResultFragment, StringFog.brteqbvgw(""))
                .show(scanResultFragment)
                .setMaxLifecycle(scanResultFragment, Lifecycle.State.RESUMED)
                .commitNow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_alert_base);
        Intent intent = getIntent();
        this.fromSource = intent == null ? null : intent.getStringExtra(StringFog.brteqbvgw(""));

        EventLogger2.sendEvent(StringFog.brteqbvgw(""), this.fromSource).send();
        showInitialFragment();

        EventBus2.getDefault().register(this);
        PrefsUtil.put(AppFacade.getContext(), StringFog.brteqbvgw(""), ConfigHolder2.DayDiffCalculator.calculate());
        EventBus2.getDefault().postEvent(4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.clearOnExit) {
            ArrayList<ArrayList<DynamicPicDrawable.Tile>> tileList = DynamicPicDrawable.tileRows;
            if (tileList != null) {
                tileList.clear();
            }
        }

        EventBus2.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe
    public final void onRefreshEvent(UpdateEvent event) {
        StringFog.brteqbvgw("");
        this.needsRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            this.needsRefresh = false;
            ImageScanViewModel vm = getSharedViewModel();
            if (vm != null) {
                vm.restartScan();
            }
        }
    }


    public final ImageScanViewModel getSharedViewModel() {
        return (ImageScanViewModel) viewModel$delegate.getValue();
    }


    public static final class Companion {
        public Companion() {}
        public final int getPendingTabIndex() { return ImageScanActivity.getPendingTabIndex(); }
        public final void setPendingTabIndex(int index) { ImageScanActivity.setPendingTabIndex(index); }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
