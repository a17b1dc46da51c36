package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.tbu.clean.base.ui.CleanCustomFontTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dalvora.NoticeActivity;
import dalvora.ScanListActivity;
import dalvora.ImageScanActivity;
import dalvora.RecycleBinActivity;
import dalvora.CleanAnimationActivity;
import dalvora.ImageSimilarPageConfig;
import dalvora.DuplicateMediaCleanActivity;
import dalvora.DuplicateMediaActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScanResultFragment extends Fragment implements View.OnClickListener, ListItemAdapter.ActionListener {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    public ListItemAdapter adapter;
    
    public final kotlin.Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageScanViewModel.class), new FragmentViewModelStoreProvider(this), new FragmentViewModelFactoryProvider(this));
    
    public static final void handleScanState(ScanResultFragment fragment, Result result) {
        StringFog.brteqbvgw("");
        try {
            if (result.getStatus() == ResultStatus.SUCCESS) {
                ListItemAdapter listItemAdapter = fragment.adapter;
                if (listItemAdapter != null)
                    listItemAdapter.stopRotation();
                Object object = result.getValue();
                ObjectUtils.checkNotNull(object);
                fragment.updateSummary((List) object);
                fragment.submitFilteredItems((List) result.getValue());
                StatsLogger.instance.logFirstEvent();
            } else {
                ListItemAdapter listItemAdapter = fragment.adapter;
                if (listItemAdapter != null)
                    listItemAdapter.startRotation();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
    
    public final void submitFilteredItems(List<? extends ValueHolder2> list) {
        if (list.size() <= 1)
            return;
        Iterable items = list;
        Collection destination = new ArrayList();
        for (Object element : items) {
            ValueHolder2 valueHolder2 = (ValueHolder2) element;
            boolean bool = !(valueHolder2.getValue() != 1 && valueHolder2.getValue() != 3 && valueHolder2.getValue() != 4 && valueHolder2.getValue() != 5);
            if (bool)
                destination.add(element);
        }
        List newList = CollectionUtils2.toList(destination);
        ListItemAdapter listItemAdapter = this.adapter;
        if (listItemAdapter != null)
            listItemAdapter.updateItems(newList);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity fragmentActivity = requireActivity();
        StringFog.brteqbvgw("");
        StatusBarUtil.setStatusBarColor(fragmentActivity, getResources().getColor(2131099972), 1.0F);
    }
    
    @Override
    public void onAttach(Context context) {
        StringFog.brteqbvgw("");
        super.onAttach(context);
    }
    
    @Override
    public void onClick(View v) {
        boolean bool2;
        boolean bool1;
        Integer integer = (v == null) ? null : Integer.valueOf(v.getId());
        if ((integer != null && integer.intValue() == 2131297413) || (integer != null && integer
                .intValue() == 2131299317)) {
            bool1 = true;
        } else {
            bool1 = false;
        }
        if (bool1) {
            ComponentActivity componentActivity = getActivity();
            if (componentActivity != null) {
                componentActivity.onBackPressed();
                return;
            }
            return;
        }
        if (integer != null && integer.intValue() == 2131299137) {
            bool2 = true;
        } else {
            bool2 = false;
        }
        if (bool2) {
            startActivity(RecycleBinActivity.createIntent(requireActivity(), 21));
            return;
        }
        EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
        RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.speedResult);
        Intent intent = new Intent(getContext(), NoticeActivity.class);
        intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        startActivity(intent);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringFog.brteqbvgw("");
        FragmentActivity fragmentActivity = getActivity();
        ListItemAdapter listItemAdapter = null;
        if (fragmentActivity != null)
            listItemAdapter = new ListItemAdapter(fragmentActivity);
        this.adapter = listItemAdapter;
        return inflater.inflate(2131493145, container, false);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        ListItemAdapter listItemAdapter = this.adapter;
        if (listItemAdapter != null) {
            listItemAdapter.stopRotation();
        }
        getViewModel().startScan();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            getViewModel().registerMediaListener();
        }
    }
    
    public static boolean needsRefresh;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringFog.brteqbvgw("");
        super.onViewCreated(view, savedInstanceState);
        StatsLogger.instance.reset();
        view.findViewById(2131298114).setBackgroundColor(getResources().getColor(2131099799));
        ((RecyclerView) getCachedView(R.id.rv_img)).setLayoutManager(new LinearLayoutManager(view.getContext()));
        ((RecyclerView) getCachedView(R.id.rv_img)).setAdapter(this.adapter);
        ListItemAdapter listItemAdapter = this.adapter;
        if (listItemAdapter != null)
            listItemAdapter.setListener(this);
        view.findViewById(2131297413).setOnClickListener(this);
        TextView textView = (TextView) view.findViewById(2131299317);
        textView.setOnClickListener(this);
        textView.setText(2131822350);
        ((TextView) getCachedView(R.id.tv_image_recely)).setOnClickListener(this);
        ((TextView) getCachedView(R.id.tv_video_unit)).setOnClickListener(this);
        getCachedView(R.id.view_video_icon).setOnClickListener(this);
        ((CleanCustomFontTextView) getCachedView(R.id.tv_video_count)).setOnClickListener(this);
        observeViewModel();
        requestData();
    }
    
    public final void observeViewModel() {
        getViewModel().getListLiveData().observe(getViewLifecycleOwner(), it -> handleScanState(this, it));
        getViewModel().getListData().observe(getViewLifecycleOwner(), it -> updateAdapter(this, it));
        getViewModel().getSummaryLiveData().observe(getViewLifecycleOwner(), it -> handleVideoClick(this, it));
    }
    
    public final ImageScanViewModel getViewModel() {
        return (ImageScanViewModel) this.viewModel$delegate.getValue();
    }
    
    public final void requestData() {
        getViewModel().startScan();
    }
    
    public static final void updateAdapter(ScanResultFragment fragment, List list) {
        StringFog.brteqbvgw("");
        ListItemAdapter listItemAdapter1 = fragment.adapter;
        if (listItemAdapter1 != null) {
            StringFog.brteqbvgw("");
            listItemAdapter1.updateItems(list);
        }
        StatsLogger.instance.logSecondEvent();
    }
    
    public static final void handleVideoClick(ScanResultFragment fragment, VideoItem item) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        fragment.openVideoDetail(item);
    }
    
    public final void updateSummary(List<? extends ValueHolder2> list) {
        if (list.size() < 2)
            return;
        ValueHolder2 imgItem = list.get(0);
        TimedKey imageItem = imgItem instanceof TimedKey ? (TimedKey) imgItem : null;
        if (imageItem == null)
            return;
        long imgSize = 0L;
        int imgCount = 0;
        for (ValueHolder2 item : list) {
            if (item instanceof ResultGroupItem) {
                ResultGroupItem group = (ResultGroupItem) item;
                if (ObjectUtils.areEqual(group.getName(), ImageScanViewModel.allCategoryName) || ObjectUtils.areEqual(group.getName(), ImageScanViewModel.extraCategoryName)) {
                    imgSize += group.getSize();
                    List<JunkNode> list1 = group.getItems();
                    if (list1 != null)
                        imgCount += list1.size();
                }
            }
        }
        int finalImgCount = (imgCount > 0) ? imgCount : imageItem.getType();
        long finalImgSize = (imgSize > 0) ? imgSize : imageItem.getTimestamp();
        long totalSize = finalImgSize + imageItem.getSize();
        
        CleanCustomFontTextView cleanCustomFontTextView1 = (CleanCustomFontTextView) getCachedView(R.id.tv_img_count);
        if (cleanCustomFontTextView1 != null)
            cleanCustomFontTextView1.setText(String.valueOf(finalImgCount));
        TextView textView = (TextView) getCachedView(R.id.tv_clear_hint);
        if (textView != null) {
            String str = getString(2131822565, FileSizeFormatter.formatBytes(totalSize));
            textView.setText(str);
        }
        CleanCustomFontTextView cleanCustomFontTextView2 = (CleanCustomFontTextView) getCachedView(R.id.tv_video_count);
        if (cleanCustomFontTextView2 != null)
            cleanCustomFontTextView2.setText(String.valueOf(imageItem.getCount()));
    }
    
    @Override
    public void onOptionSelected(RubbishScanner.ScanResult2 result) {
        StringFog.brteqbvgw("");
        getViewModel().handleScanResult(result);
        int category = 0;
        long size = 0L;
        Iterable groups = result.groups;
        if (groups != null)
            for (Object element : groups) {
                JunkNode junkNode = (JunkNode) element;
                category++;
                size += junkNode.size;
            }
        StatsLogger.instance.logResult(category, size);
    }
    
    @Override
    public void onItemAction(RubbishScanner.ScanResult2 data, boolean autoClick, boolean fromResult) {
        StringFog.brteqbvgw("");
        Context context = getContext();
        if (context == null)
            return;
        boolean imgGrouping = false;
        List<JunkNode> list = data.groups;
        if (list != null) {
            for (JunkNode junkNode : list) {
                if (ObjectUtils.areEqual(ImageScanViewModel.similarCategoryName, junkNode.packageLabel)) {
                    imgGrouping = true;
                    break;
                }
            }
        }
        boolean pendingClean = requireActivity().getIntent().getBooleanExtra(StringFog.brteqbvgw(""), false);
        if (imgGrouping) {
            Intent intent = new Intent(context, ImageSimilarPageConfig.class);
            intent.putExtra(StringFog.brteqbvgw(""), getResources().getString(2131821278));
            intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            intent.putExtra(StringFog.brteqbvgw(""), pendingClean);
            requireActivity().startActivity(intent);
            Analytics.logEvent(StringFog.brteqbvgw(""));
        } else if (CleanHomeFragment.speedResult != null && data.type == CleanHomeFragment.speedResult.type) {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
            ResultTabActivity.pendingResult = data;
            Intent intent = new Intent(context, NoticeActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            List<JunkNode> list1 = data.groups;
            if (list1 != null)
                for (JunkNode junkNode : list1) {
                    String packageLabel = (junkNode == null) ? null : junkNode.packageLabel;
                    intent.putExtra(ScanListActivity.actionTag, packageLabel);
                }
            intent.putExtra(ScanListActivity.pageTag, fromResult);
            intent.putExtra(StringFog.brteqbvgw(""), (!autoClick && pendingClean));
            ImageScanActivity.companion.setPendingTabIndex(data.type);
            requireActivity().startActivityForResult(intent, ImageScanActivity.companion.getPendingTabIndex());
        } else {
            EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();
            ResultTabActivity.pendingResult = data;
            Intent intent = new Intent(context, ScanListActivity.class);
            intent.putExtra(extraFlagKey, true);
            intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            List<JunkNode> list1 = data.groups;
            if (list1 != null)
                for (JunkNode junkNode : list1) {
                    String packageLabel = (junkNode == null) ? null : junkNode.packageLabel;
                    intent.putExtra(ScanListActivity.actionTag, packageLabel);
                }
            intent.putExtra(ScanListActivity.pageTag, fromResult);
            intent.putExtra(StringFog.brteqbvgw(""), (!autoClick && pendingClean));
            ImageScanActivity.companion.setPendingTabIndex(data.type);
            requireActivity().startActivityForResult(intent, ImageScanActivity.companion.getPendingTabIndex());
            List<JunkNode> groups = data.groups;
            int groupCount = (groups == null) ? 0 : groups.size();
            StatsLogger statsLogger = StatsLogger.instance;
            String str = "";
            if (groupCount != 0) {
                String str1 = data.groups.get(0).packageLabel;
                if (str1 != null)
                    str = str1;
            }
            statsLogger.logWithCount(str, groupCount);
        }
    }
    
    @Override
    public void onClearRequested() {
        ImageScanActivity.companion.setPendingTabIndex(-1);
        Intent intent = new Intent(requireActivity(), DuplicateMediaActivity.class);
        intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        requireActivity().startActivityForResult(intent, ImageScanActivity.companion.getPendingTabIndex());
    }
    
    @Override
    public void onItemClicked(Size2 bean) {
        StringFog.brteqbvgw("");
        ComponentActivity componentActivity = getActivity();
        if (componentActivity == null)
            return;
        ImageScanActivity.companion.setPendingTabIndex(-1);
        Intent intent = new Intent(componentActivity, DuplicateMediaCleanActivity.class);
        intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        Iterable nodes = bean.getItems();
        if (nodes != null)
            for (Object element : nodes)
                ((JunkNode) element).enabled = false;
        DuplicateMediaCleanActivity.Companion.setCleanResult(bean);
        componentActivity.startActivityForResult(intent, ImageScanActivity.companion.getPendingTabIndex());
    }
    
    public final void openVideoDetail(VideoItem item) {
        String kEY = item.getKey();
        int iTEM_TYPE = item.getItemType();
        long sIZE = item.getSize();
        Intent intent = new Intent(requireActivity(), CleanAnimationActivity.class);
        intent.putExtra(StringFog.brteqbvgw(""), kEY);
        intent.putExtra(StringFog.brteqbvgw(""), iTEM_TYPE);
        intent.putExtra(StringFog.brteqbvgw(""), sIZE);
        intent.putExtra(StringFog.brteqbvgw(""), false);
        intent.putExtra(StringFog.brteqbvgw(""), false);
        intent.putExtra(StringFog.brteqbvgw(""), false);
        intent.putExtra(StringFog.brteqbvgw(""), 1014);
        intent.putExtra(StringFog.brteqbvgw(""), false);
        startActivity(intent);
        StatsLogger.instance.logEvent(item.getCount(), item.getSize());
    }
    
    public View getCachedView(int resId) {
        View view1 = this.viewCache.get(Integer.valueOf(resId));
        if (view1 == null) {
            View view2 = getView();
            if (view2 != null && (view2 = view2.findViewById(resId)) != null) {
                this.viewCache.put(Integer.valueOf(resId), view2);
                view1 = view2;
            } else {
                view2 = null;
                view1 = view2;
            }
        }
        return view1;
    }
    
    public void clearViewCache() {
        this.viewCache.clear();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    public static final String extraFlagKey = StringFog.brteqbvgw("");
    
    public static final Companion Companion = new Companion(null);
    
    public static final class Companion {
        public Companion() {
        }
        
        public final ScanResultFragment newInstance() {
            return new ScanResultFragment();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
