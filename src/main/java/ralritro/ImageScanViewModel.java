package ralritro;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ImageScanViewModel extends AndroidViewModel {
    public static final boolean DEBUG = false;
    public static final String LOG_TAG = StringFog.brteqbvgw("");
    public static String allCategoryName;
    public static String otherCategoryName;
    public static String similarCategoryName;
    public static String duplicateCategoryName;
    public static String extraCategoryName;
    public static String screenshotCategoryName;
    public static String burstCategoryName;

    static {
        new Companion(null);
        String string = AppContext.getContext().getString(2131821278);
        StringFog.brteqbvgw("");
        allCategoryName = string;
        String string1 = AppContext.getContext().getString(2131822570);
        StringFog.brteqbvgw("");
        otherCategoryName = string1;
        String string2 = AppContext.getContext().getString(2131821888);
        StringFog.brteqbvgw("");
        similarCategoryName = string2;
        String string3 = AppContext.getContext().getString(2131821805);
        StringFog.brteqbvgw("");
        duplicateCategoryName = string3;
        String string4 = AppContext.getContext().getString(2131821500);
        StringFog.brteqbvgw("");
        extraCategoryName = string4;
        String string5 = AppContext.getContext().getString(2131821780);
        StringFog.brteqbvgw("");
        screenshotCategoryName = string5;
        String string6 = AppContext.getContext().getString(2131821589);
        StringFog.brteqbvgw("");
        burstCategoryName = string6;
    }

    public final List<ValueHolder2> progressItems = new ArrayList<ValueHolder2>();
    public final RubbishScanner.ScanListener scanCallback = new RubbishScanner.ScanListener() {
        @Override
        public void onResult(RubbishScanner.ScanResult2 result) {
            StringFog.brteqbvgw("");
            if (isDebug()) {
                Log.i(LOG_TAG, StringFog.brteqbvgw("") + result.type + StringFog.brteqbvgw("") + FileSizeFormatter.formatBytes(result.cleanSize));
            }
            if (result.type == 1014) {
                scanResults[0] = result;
                RubbishScanner.getInstance().setLastSimpleResult(result);
            }
        }

        @Override
        public void onSummary(String tag, int count, long sizeBytes) {
            StringFog.brteqbvgw("");
            getMessageLiveData().postValue(AppContext.getContext().getString(R.string.clean_scan_start_template, tag));
        }

        @Override
        public void onProgressCount(int count) {
        }

        @Override
        public void onFinish() {
            if (isDebug()) {
                Log.i(LOG_TAG, StringFog.brteqbvgw(""));
            }
            ImageScanViewModel.getScanResultLiveData(ImageScanViewModel.this).postValue(null);
            RubbishScanner.getInstance().removeListener(this);
        }
    };
    public final MediaCleaner mediaDataSource = MediaCleaner.getInstance();
    public final MediaCleaner.CleanListener mediaLoadCallback = new MediaCleaner.CleanListener() {
        @Override
        public void onGroupsChanged(List<SessionRecord> groups) {
        }

        @Override
        public void onScanFinished(List<SessionRecord> groups) {
            RubbishScanner.ScanResult2 buildMediaResult = new RubbishScanner.ScanResult2();
            FileBackupManager.getInstance().setEntries(groups);
            buildMediaResult.groups = new ArrayList<JunkNode>();
            if (groups != null) {
                for (SessionRecord record : groups) {
                    if (record.items == null || record.items.isEmpty()) {
                        return;
                    }
                    StringFog.brteqbvgw("");
                    for (AdConfig item : record.items) {
                        JunkNode node = new JunkNode();
                        node.size = item.endTime;
                        String path = node.filePath = item.label;
                        node.packageLabel = allCategoryName;
                        Intrinsics.areEqual(node.displayName, FileUtils2.getFileName(path));
                        buildMediaResult.groups.add(node);
                    }
                }
            }

            scanResults[1] = buildMediaResult;

            boolean exist = false;
            if (ImageScanViewModel.getItems(ImageScanViewModel.this) != null) {
                for (ValueHolder2 item : ImageScanViewModel.getItems(ImageScanViewModel.this)) {
                    if (item instanceof ResultGroupItem && Intrinsics.areEqual(((ResultGroupItem) item).getName(), allCategoryName)) {
                        exist = true;
                        break;
                    }
                }
            }
            if (!exist) {
                ImageScanViewModel.setItems(ImageScanViewModel.this, kotlin.collections.CollectionsKt.toMutableList((Collection) JunkScanResultBuilder.INSTANCE.buildResultList(scanResults, ImageScanViewModel.getSelectedResult(ImageScanViewModel.this))));
            }
            if (ImageScanViewModel.isFirstLoadFlag(ImageScanViewModel.this)) {
                refreshList(buildMediaResult, null, false);
                ImageScanViewModel.setFirstLoad(ImageScanViewModel.this, false);
            } else {
                ImageScanViewModel.getScanResultLiveData(ImageScanViewModel.this).postValue(null);
            }
            ImageScanViewModel.getMediaDataSource(ImageScanViewModel.this).removeListener(this);
        }

        @Override
        public void onFileDeleted(SessionRecord record, AdConfig item, int index) {
        }
    };

    public final EventBus.Listener scanListener = event -> setScanResult(this, event);

    public ValueHolder2 currentItem;
    public List<ValueHolder2> items;
    public RubbishScanner.ScanResult2[] scanResults = new RubbishScanner.ScanResult2[2];
    public boolean isFirstLoad;
    public EventBus.Event scanResult;
    public volatile boolean isScanDone = true;
    public boolean isCalculating;
    public boolean isLoading;

    public final MutableLiveData<Boolean> scanningState = new MutableLiveData<>();
    public final MutableLiveData<Result<SectionItem>> sectionLiveData = new MutableLiveData<>();
    public MutableLiveData<RubbishScanner.ScanResult2> scanResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> completionState = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MediatorLiveData<Result<List<ValueHolder2>>> listLiveData = new MediatorLiveData<>();
    public final MutableLiveData<List<ValueHolder2>> listData = new MutableLiveData<>();
    public final MutableLiveData<VideoItem> summaryLiveData = new MutableLiveData<>();

    public ImageScanViewModel(Application application) {
        super(application);
        StringFog.brteqbvgw("");
        progressItems.add(new ProgressItem(R.drawable.ic_file_similar_photo, screenshotCategoryName, 1));
        progressItems.add(new ProgressItem(R.drawable.ic_file_photo, allCategoryName, 1));
        progressItems.add(new ProgressItem(R.drawable.ic_file_blur_photo, burstCategoryName, 1));
        listLiveData.addSource(completionState, value -> onCompletionChanged(this, value));
        listLiveData.addSource(scanResultLiveData, value -> onScanResultChanged(this, value));
        listLiveData.addSource(scanningState, value -> onScanningStateChanged(this, value));
        listLiveData.addSource(sectionLiveData, value -> onSectionChanged(this, value));
    }

    public final void startScan() {
        if (CleanHomeFragment.networkResult != null) {
            this.scanResults[0] = CleanHomeFragment.networkResult;
            onScanFinish();
            registerMediaListener();
        } else {
            resetState();
            listLiveData.postValue(Result.INSTANCE.loading(null));
            registerScanListener();
            startLoadingItem();
            setDeadLine();
        }
    }

    public final void startLoadingItem() {
        this.scanningState.postValue(true);
        @DebugMetadata(c = "com.miletix.guard.ui.cleaner.viewmodels.ImageScanViewModel$startLoadingItem$1", f = "ImageScanViewModel.kt", l = 724, m = "invokeSuspend")
        final class StartLoadingItemBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object $result) {
                Object $COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure($result);
                        Flow countDown = countDownScheduleFlow();
                        ImageScanViewModel viewModel = ImageScanViewModel.this;
                        ScanProgressCollector scanProgressCollector = new ScanProgressCollector(
                                viewModel);
                        this.label = 1;

                        if (countDown.collect(scanProgressCollector, this) == $COROUTINE_SUSPENDED) {
                            return $COROUTINE_SUSPENDED;
                        }
                        break;
                    case 1:
                        kotlin.ResultKt.throwOnFailure($result);
                        break;
                    default:
                        throw new IllegalStateException(StringFog.brteqbvgw(""));
                }
                return Unit.INSTANCE;
            }

            public StartLoadingItemBlock(Continuation<? super StartLoadingItemBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StartLoadingItemBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((StartLoadingItemBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new StartLoadingItemBlock(null));
    }

    public final Flow<Integer> countDownScheduleFlow() {
        @DebugMetadata(c = "com.miletix.guard.ui.cleaner.viewmodels.ImageScanViewModel$countDownScheduleFlow$1", f = "ImageScanViewModel.kt", l = {531,
                532}, m = "invokeSuspend")
        final class CountDownBlock extends SuspendLambda implements Function2<FlowCollector<? super Integer>, Continuation<? super Unit>, Object> {
            public int current;
            public int index;
            public Object p$0;
            public int label;
            public int size;

            @Override
            public final Object invokeSuspend(Object $result) {
                Object $COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                int size;
                FlowCollector flowCollector;
                int index;
                int current;
                emitFirst:
                {
                    if (label != 0) {
                        if (label == 1) {
                            index = this.index;
                            size = this.size;
                            current = this.current;
                            flowCollector = (FlowCollector) this.p$0;
                            kotlin.ResultKt.throwOnFailure($result);
                            break emitFirst;
                        }
                        if (label != 2) {
                            throw new IllegalStateException(StringFog.brteqbvgw(""));
                        }
                        int delayedIndex = this.index;
                        size = this.size;
                        index = this.current;
                        flowCollector = (FlowCollector) this.p$0;
                        kotlin.ResultKt.throwOnFailure($result);
                        if (delayedIndex == size) {
                            return Unit.INSTANCE;
                        }
                    } else {
                        kotlin.ResultKt.throwOnFailure($result);
                        flowCollector = (FlowCollector) this.p$0;
                        index = 0;
                        size = ImageScanViewModel.getProgressItems(ImageScanViewModel.this).size();
                        if (size < 0) {
                            return Unit.INSTANCE;
                        }
                    }
                    current = index + 1;
                    Integer boxInt = Boxing.boxInt(index);
                    this.p$0 = flowCollector;
                    this.current = current;
                    this.size = size;
                    this.index = index;
                    this.label = 1;
                    if (flowCollector.emit(boxInt, this) == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                }
                Integer boxInt2;
                // Waits 750 ms between the emitted progress indexes
                do {
                    this.p$0 = flowCollector;
                    this.current = current;
                    this.size = size;
                    this.index = index;
                    this.label = 2;
                    if (DelayKt.delay(750L, this) == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                    if (index == size) {
                        return Unit.INSTANCE;
                    }
                    index = current;
                    current = index + 1;
                    boxInt2 = Boxing.boxInt(index);
                    this.p$0 = flowCollector;
                    this.current = current;
                    this.size = size;
                    this.index = index;
                    this.label = 1;
                } while (flowCollector.emit(boxInt2, this) != $COROUTINE_SUSPENDED);
                return $COROUTINE_SUSPENDED;
            }

            public CountDownBlock(Continuation<? super CountDownBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                CountDownBlock block = new CountDownBlock((Continuation) completion);
                block.p$0 = obj;
                return (Continuation<Unit>) (Continuation) block;
            }

            @Override
            public final Object invoke(FlowCollector<? super Integer> collector, Continuation<? super Unit> continuation) {
                return ((CountDownBlock) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return FlowKt.flow(new CountDownBlock(null));
    }

    public final void registerScanListener() {
        RubbishScanner.getInstance().addListener(scanCallback);
        RubbishScanner.getInstance().startScan();
        mediaDataSource.start(getApplication());
        mediaDataSource.addListener(mediaLoadCallback);
    }

    public final void registerMediaListener() {
        this.isFirstLoad = true;
        mediaDataSource.start(getApplication());
        mediaDataSource.addListener(mediaLoadCallback);
    }

    public final void setDeadLine() {
        @DebugMetadata(c = "com.miletix.guard.ui.cleaner.viewmodels.ImageScanViewModel$setDeadLine$1", f = "ImageScanViewModel.kt", l = 724, m = "invokeSuspend")
        final class DeadLineBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;
            public Object p$;

            @Override
            public final Object invokeSuspend(Object $result) {
                Object $COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure($result);
                        this.label = 1;
                        if (FlowKt.asFlow(new IntRange(0, 9)).collect(new DeadlineCollector(ImageScanViewModel.this, (CoroutineScope) this.p$), this) == $COROUTINE_SUSPENDED) {
                            return $COROUTINE_SUSPENDED;
                        }
                        break;
                    case 1:
                        kotlin.ResultKt.throwOnFailure($result);
                        break;
                    default:
                        throw new IllegalStateException(StringFog.brteqbvgw(""));
                }
                return Unit.INSTANCE;
            }

            public DeadLineBlock(Continuation<? super DeadLineBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                DeadLineBlock block = new DeadLineBlock((Continuation) completion);
                block.p$ = obj;
                return (Continuation<Unit>) (Continuation) block;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((DeadLineBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeadLineBlock(null));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        RubbishScanner.getInstance().removeListener(scanCallback);
        mediaDataSource.removeListener(mediaLoadCallback);
        EventBus.getInstance().unregister(this.scanListener);
    }

    public final MutableLiveData<List<ValueHolder2>> getListData() {
        return this.listData;
    }

    public final MediatorLiveData<Result<List<ValueHolder2>>> getListLiveData() { return this.listLiveData; }

    public final void resetState() {
        isLoading = false;
        isScanDone = true;
        scanResults = new RubbishScanner.ScanResult2[2];
        if (items != null) {
            items.clear();
        }
    }

    public final MutableLiveData<VideoItem> getSummaryLiveData() { return this.summaryLiveData; }

    public final MutableLiveData<String> getMessageLiveData() { return this.messageLiveData; }


    public final void selectItem(int value) {
        if ((value >= 0 && value < progressItems.size()) == false) {
            return;
        }
        ValueHolder2 it = progressItems.get(value);
        ProgressItem progressItem = (ProgressItem) (it instanceof ProgressItem ? it : null);
        if (progressItem == null) {
            return;
        }
        progressItems.set(value, ProgressItem.copy(progressItem, 0, null, 2, 3, null));
        if (value > 0) {
            List<ValueHolder2> progressItems2 = progressItems;
            progressItems.set(value - 1, ProgressItem.copy((ProgressItem) progressItems2.get(value - 1), 0, null, 3, 3, null));
        }
        listData.postValue(progressItems);
    }

    public final boolean hasBothResults() {
        return scanResults[0] != null && scanResults[1] != null;
    }

    public final void onScanFinish() {
        @DebugMetadata(c = "com.miletix.guard.ui.cleaner.viewmodels.ImageScanViewModel$onScanFinish$1", f = "ImageScanViewModel.kt", l = {}, m = "invokeSuspend")
        final class ScanFinishBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object $result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure($result);
                        isScanDone = false;
                        items = kotlin.collections.CollectionsKt.toMutableList((Collection) JunkScanResultBuilder.INSTANCE.buildResultList(scanResults, scanResult));
                        attachCurrentItem(items);
                        Handler mainHandler = BackgroundLooper.getMainHandler();
                        mainHandler.post(() -> getListLiveData().postValue(Result.INSTANCE.success(items)));
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(StringFog.brteqbvgw(""));
                }
            }

            public ScanFinishBlock(Continuation<? super ScanFinishBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ScanFinishBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((ScanFinishBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ScanFinishBlock(null));
        if (scanResult == null) {
            ArrayList<JunkNode> arrayList = new ArrayList<>();
            if (CleanHomeFragment.networkResult != null) {
                Collection collection = CleanHomeFragment.networkResult.groups;
                StringFog.brteqbvgw("");
                if (!collection.isEmpty()) {
                    Collection collection2 = CleanHomeFragment.networkResult.groups;
                    arrayList.addAll(collection2);
                }
            }
            if (CleanHomeFragment.speedResult != null) {
                Collection collection = CleanHomeFragment.speedResult.groups;
                StringFog.brteqbvgw("");
                if (!collection.isEmpty()) {
                    Collection collection2 = CleanHomeFragment.speedResult.groups;
                    arrayList.addAll(collection2);
                }
            }
            EventBus.getInstance().register(this.scanListener);
            EventBus.getInstance().post(arrayList);
        }

    }

    public final void applyCleanResult(List<ValueHolder2> newresults, RubbishScanner.ScanResult2 scanResult, Map<String, ? extends Set<String>> map, boolean force) {
        List<ValueHolder2> list = new ArrayList<>();
        list.addAll(newresults);
        String lastlabel = scanResult.groups.get(0).packageLabel;
        RubbishScanner.ScanResult2 lastResult = RubbishScanner.getInstance().getLastSimpleResult();
        Iterator<ValueHolder2> it = list.iterator();
        int index = 0;
        boolean clearGroup = false;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            ValueHolder2 listItem = it.next();
            if (!(listItem instanceof ResultGroupItem)) {
                if (listItem instanceof ResultItem && CleanHomeFragment.speedResult != null && scanResult.type == CleanHomeFragment.speedResult.type) {
                    ResultItem sourceItem = (ResultItem) listItem;
                    List<AppInfo> sourceItems = sourceItem.getItems();
                    clearGroup = scanResult.groups.size() != (sourceItems == null ? 0 : sourceItems.size());
                    if (clearGroup) {
                        ResultItem itemcopy = new ResultItem();
                        List actualGroups = new ArrayList();
                        long sizeOld = 0;
                        for (JunkNode group : scanResult.groups) {
                            actualGroups.add(group);
                            sizeOld += group.size;
                        }
                        itemcopy.setName(sourceItem.getName());
                        itemcopy.setTimestamp(sizeOld);
                        itemcopy.setItems(actualGroups);
                        AppInfo node = new AppInfo();
                        node.priority = scanResult.type;
                        node.subItems = scanResult.groups;
                        node.size = sizeOld;
                        itemcopy.setItem(node);

                        list.set(index, itemcopy);
                        TimedKey secondItem = (TimedKey) list.get(0);
                        secondItem.setCount(scanResult.groups.size());
                        secondItem.setSize(sizeOld);
                    }
                }
            } else {
                if (map != null) {
                    if (Intrinsics.areEqual(similarCategoryName, ((ResultGroupItem) listItem).getName())) {
                        StringFog.brteqbvgw("");
                        ResultGroupItem itemNew = JunkScanResultBuilder.INSTANCE.buildLeafGroup(similarCategoryName, lastResult);
                        if (itemNew != null) {
                            list.set(index, itemNew);
                            clearGroup = true;
                        }
                    }
                    if (Intrinsics.areEqual(duplicateCategoryName, ((ResultGroupItem) listItem).getName())) {
                        ResultGroupItem item2 = JunkScanResultBuilder.INSTANCE.buildLeafGroup(duplicateCategoryName, lastResult);
                        if (item2 != null) {
                            list.set(index, item2);
                            clearGroup = true;
                        }
                    }
                }
                if (force) {
                    String key;
                    if (!Intrinsics.areEqual(similarCategoryName, ((ResultGroupItem) listItem).getName())
                            && !Intrinsics.areEqual(duplicateCategoryName, ((ResultGroupItem) listItem).getName())
                            && map != null && (key = ((ResultGroupItem) listItem).getName()) != null) {
                        for (Map.Entry<String, ? extends Set<String>> rule : map.entrySet()) {
                            if (Intrinsics.areEqual(rule.getKey(), key)) {
                                Iterable children = ((ResultGroupItem) listItem).getItems();
                                ArrayList keptChildren;
                                if (children == null) {
                                    keptChildren = null;
                                } else {
                                    keptChildren = new ArrayList();
                                    for (Object child : children) {
                                        boolean b = rule.getValue().contains(((JunkNode) child).filePath);
                                        if (b) {
                                            clearGroup = true;
                                        }
                                        if (!b) {
                                            keptChildren.add(child);
                                        }
                                    }
                                }
                                ((ResultGroupItem) listItem).setItems(keptChildren);
                                JunkNode groupNode = ((ResultGroupItem) listItem).getNode();
                                if (groupNode != null) {
                                    JunkNode currentNode = ((ResultGroupItem) listItem).getNode();
                                    ArrayList keptSubItems;
                                    Iterable subItems;
                                    if (currentNode != null && (subItems = currentNode.subItems) != null) {
                                        keptSubItems = new ArrayList();
                                        for (Object obj : subItems) {
                                            JunkNode subItem = (JunkNode) obj;
                                            boolean b = rule.getValue().contains(subItem.filePath);
                                            if (b) {
                                                JunkNode ownerNode = ((ResultGroupItem) listItem).getNode();
                                                if (ownerNode != null) {
                                                    long groupSize = ownerNode.size;
                                                    long removedSize = subItem.size;
                                                }
                                                clearGroup = true;
                                            }
                                            if (!b) {
                                                keptSubItems.add(obj);
                                            }
                                        }
                                    } else {
                                        keptSubItems = null;
                                    }
                                    groupNode.subItems = keptSubItems;
                                }
                            }
                        }
                    }
                } else {
                    if (Intrinsics.areEqual(((ResultGroupItem) listItem).getName(), lastlabel) || Intrinsics.areEqual(((ResultGroupItem) listItem).getName(), JunkScanResultBuilder.INSTANCE.getLabel())) {
                        if (!Intrinsics.areEqual(((ResultGroupItem) listItem).getName(), allCategoryName)) {
                            if (Intrinsics.areEqual(((ResultGroupItem) listItem).getName(), JunkScanResultBuilder.INSTANCE.getLabel())) {
                                lastlabel = JunkScanResultBuilder.INSTANCE.getLabel();
                            }
                            StringFog.brteqbvgw("");
                            ResultGroupItem item = JunkScanResultBuilder.INSTANCE.buildLeafGroup(lastlabel, scanResult);
                            if (item == null) {
                                index = nextIndex;
                                continue;
                            }
                            list.set(index, item);
                        } else {
                            if (Intrinsics.areEqual(((ResultGroupItem) listItem).getName(), allCategoryName)) {
                                lastlabel = allCategoryName;
                            }
                            StringFog.brteqbvgw("");
                            ResultGroupItem item3 = JunkScanResultBuilder.INSTANCE.buildLeafGroup(lastlabel, scanResult);
                            if (item3 == null) {
                                index = nextIndex;
                                continue;
                            }
                            list.set(index, item3);
                        }
                        index = nextIndex;
                        clearGroup = true;
                        continue;
                    }
                }
            }
            index = nextIndex;
        }
        if (!clearGroup) {
            return;
        }
        Collection<ValueHolder2> remaining = new ArrayList<>();
        for (ValueHolder2 p1 : list) {
            boolean b2 = !(p1 instanceof ResultGroupItem) || ((ResultGroupItem) p1).getSize() != 0L;
            if (b2) {
                remaining.add(p1);
            }
        }
        items = kotlin.collections.CollectionsKt.toMutableList(remaining);
        listLiveData.postValue(Result.INSTANCE.success(items));
    }

    public final void removeEmptyItems(List<ValueHolder2> list, RubbishScanner.ScanResult2 result) {
        int type = result.type;
        boolean isout = false;
        Iterator<ValueHolder2> it = list.iterator();
        while (it.hasNext()) {
            ValueHolder2 listItem = it.next();
            boolean filter = false;
            if (!(listItem instanceof ResultGroupItem)) {
                continue;
            }
            JunkNode node = ((ResultGroupItem) listItem).getNode();
            if (node != null && node.priority == type) {
                isout = true;
                filter = true;
            }
            if (filter) {
                it.remove();
            }
        }
        if (!isout) {
            return;
        }
        Collection<ValueHolder2> remaining = new ArrayList<>();
        for (ValueHolder2 element : list) {
            boolean filter;
            if (element instanceof ResultGroupItem) {
                JunkNode node = ((ResultGroupItem) element).getNode();
                if ((node == null ? null : node.subItems) != null) {
                    Collection subItems = ((ResultGroupItem) element).getNode().subItems;
                    StringFog.brteqbvgw("");
                    filter = !subItems.isEmpty();
                } else {
                    filter = false;
                }
            } else {
                filter = true;
            }
            if (filter) {
                remaining.add(element);
            }
        }
        items = kotlin.collections.CollectionsKt.toMutableList(remaining);
        listLiveData.postValue(Result.INSTANCE.success(items));
    }

    public final void attachCurrentItem(List<ValueHolder2> list) {
        if (this.currentItem == null) {
            return;
        }
        List items = list;
        boolean inserted = false;
        if (items.isEmpty() || items.size() == 1) {
            return;
        }
        if (items.size() == 2) {
            ValueHolder2 responseitem = (ValueHolder2) list.get(1);
            if (!(responseitem instanceof SectionItem)) {
                list.add(this.currentItem);
            }
        } else {
            ValueHolder2 iterateItem = (ValueHolder2) list.get(2);
            if (iterateItem instanceof SectionItem) {
                list.set(2, this.currentItem);
                inserted = true;
            }
            if (!inserted) {
                list.add(2, this.currentItem);
            }
        }
    }

    public final void handleScanResult(RubbishScanner.ScanResult2 result) {
        StringFog.brteqbvgw("");
        if (FornaxBridge.instance.isReady()) {
            return;
        }
        if (isCalculating) {
            return;
        }
        isCalculating = true;

        long size = 0L;
        int count = 0;
        List<JunkNode> groups = new ArrayList<>();
        if (result.groups != null) {
            StringFog.brteqbvgw("");
            for (JunkNode item : result.groups) {
                size += item.size;
                item.pinned = true;
                item.isDefault = true;
                item.detail = StringFog.brteqbvgw("");
                StringFog.brteqbvgw("");
                groups.add(item);
                count++;
            }
        }
        CleanupScheduler.enqueue(getApplication(), groups);
        CleanupScheduler.startCleanup(getApplication());
        RubbishScanner.getInstance().collectFilterTags(groups);

        CleanRecordStore.addCleanedSize(getApplication(), size);
        isCalculating = false;
        String sizeText = FileSizeFormatter.formatBytes(size);
        StringFog.brteqbvgw("");
        VideoItem summary = new VideoItem(sizeText, TypeMapper.mapType(result.type), size, count);
        summaryLiveData.postValue(summary);
        trimItems();
    }


    public final void restartScan() {
        if (CleanHomeFragment.networkResult != null) {
            scanResults[0] = CleanHomeFragment.networkResult;
            scanResults[1] = null;
            scanResult = null;
            onScanFinish();
            registerMediaListener();
        }
    }


    public final void refreshList(RubbishScanner.ScanResult2 result, Map<String, ? extends Set<String>> map, boolean force) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new RefreshListCoroutine(result, this, map, force, null));
    }

    public final void trimItems() {
        List<ValueHolder2> displayItems = this.items;
        if (displayItems == null) {
            return;
        }
        if (displayItems.size() > 1) {
            ValueHolder2 listItem = displayItems.get(1);
            if (listItem instanceof ResultGroupItem) {
                if (Intrinsics.areEqual(((ResultGroupItem) listItem).getName(), otherCategoryName)) {
                    displayItems.remove(1);
                }
            }
        }

        if (displayItems.size() >= 2) {
            ValueHolder2 result = displayItems.get(1);
            if ((result instanceof SectionItem ? (SectionItem) result : null) != null) {
                displayItems.remove(1);
            }
        }
        attachCurrentItem(displayItems);
        items = displayItems;
        listLiveData.postValue(Result.INSTANCE.success(items));
    }

    public final void noOp() {
    }

    public static final boolean isDebug() {
        return DEBUG;
    }

    public static final void onScanningStateChanged(ImageScanViewModel viewModel, Boolean value) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        viewModel.isLoading = value;
        if (value) {
            return;
        }
        if (!viewModel.hasBothResults()) {
            return;
        }
        viewModel.onScanFinish();
    }

    public static final void onCompletionChanged(ImageScanViewModel viewModel, Boolean value) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        if (value) {
            viewModel.onScanFinish();
        }
        viewModel.isLoading = false;
        if (DEBUG) {
            Log.e(LOG_TAG, StringFog.brteqbvgw(""));
        }
    }

    public static final void onScanResultChanged(ImageScanViewModel viewModel, RubbishScanner.ScanResult2 result) {
        StringFog.brteqbvgw("");
        if (!viewModel.hasBothResults()) {
            return;
        }
        if (viewModel.isLoading) {
            return;
        }
        viewModel.onScanFinish();
    }

    public static final void onSectionChanged(ImageScanViewModel viewModel, Result result) {
        StringFog.brteqbvgw("");
        ResultStatus status = result.getStatus();
        switch (status) {
            case SUCCESS: {
                Object data = result.getValue();
                viewModel.currentItem = (ValueHolder2) data;
                List<ValueHolder2> currentItems = viewModel.items;
                if (currentItems != null && !currentItems.isEmpty()) {
                    viewModel.attachCurrentItem(viewModel.items);
                    viewModel.listLiveData.postValue(Result.INSTANCE.success(viewModel.items));
                }
                break;
            }
            default:
                break;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final MediaCleaner getMediaDataSource(ImageScanViewModel viewModel) {
        return viewModel.mediaDataSource;
    }

    public static final MutableLiveData<Boolean> getCompletionState(ImageScanViewModel viewModel) {
        return viewModel.completionState;
    }

    public static final List<ValueHolder2> getItems(ImageScanViewModel viewModel) {
        return viewModel.items;
    }

    public static final void setItems(ImageScanViewModel viewModel, List newItems) {
        viewModel.items = newItems;
    }

    public static final boolean isScanDoneFlag(ImageScanViewModel viewModel) { return viewModel.isScanDone; }

    public static final void setScanDone(ImageScanViewModel viewModel, boolean bo) { viewModel.isScanDone = bo; }

    public static final EventBus.Event getSelectedResult(ImageScanViewModel viewModel) { return viewModel.scanResult; }

    public static final void setScanResult(ImageScanViewModel viewModel, EventBus.Event event) {
        StringFog.brteqbvgw("");
        viewModel.scanResult = event;
        viewModel.scanResultLiveData.postValue(null);
    }

    public static final MutableLiveData<RubbishScanner.ScanResult2> getScanResultLiveData(ImageScanViewModel viewModel) { return viewModel.scanResultLiveData; }

    public static final boolean isFirstLoadFlag(ImageScanViewModel viewModel) { return viewModel.isFirstLoad; }

    public static final void setFirstLoad(ImageScanViewModel viewModel, boolean isFirstLoad) { viewModel.isFirstLoad = isFirstLoad; }

    public static final RubbishScanner.ScanResult2[] getScanResults(ImageScanViewModel viewModel) { return viewModel.scanResults; }


    public static final List<ValueHolder2> getProgressItems(ImageScanViewModel viewModel) { return viewModel.progressItems; }


    public static final Flow<Integer> getCountDownFlow(ImageScanViewModel viewModel) { return viewModel.countDownScheduleFlow(); }


    public static final MutableLiveData<Boolean> getScanningState(ImageScanViewModel viewModel) { return viewModel.scanningState; }

    public static final void attachCurrentItem(ImageScanViewModel viewModel, List list) {
        viewModel.attachCurrentItem(list);
    }

    public static final void selectItem(ImageScanViewModel viewModel, int value) {
        viewModel.selectItem(value);
    }

    public static final void removeEmptyItems(ImageScanViewModel viewModel, List list, RubbishScanner.ScanResult2 result) {
        viewModel.removeEmptyItems(list, result);
    }

    public static final void applyCleanResult(ImageScanViewModel viewModel, List list, RubbishScanner.ScanResult2 result, Map map, boolean force) {
        viewModel.applyCleanResult(list, result, map, force);
    }
}
