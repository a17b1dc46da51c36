package ralritro;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScanProgressCollector implements FlowCollector {
    public final ImageScanViewModel viewModel;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        int index = ((Number) obj).intValue();
        ImageScanViewModel.selectItem(viewModel, index);
        if (index == ImageScanViewModel.getProgressItems(viewModel).size()) {
            ImageScanViewModel.getScanningState(viewModel).postValue(Boxing.boxBoolean(false));
        }
        return Unit.INSTANCE;
    }

    public ScanProgressCollector(ImageScanViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
