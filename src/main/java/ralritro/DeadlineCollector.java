package ralritro;

import android.util.Log;

import com.miletix.guard.StringFog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeadlineCollector implements FlowCollector {
    public final ImageScanViewModel viewModel;
    public final CoroutineScope scope;

    @Override
    public Object emit(Object o, Continuation continuation) {
        int value = ((Number) o).intValue();
        if (value >= 9) {
            ImageScanViewModel.getCompletionState(viewModel).postValue(Boxing.boxBoolean(true));
        } else {
            try {
                if (!ImageScanViewModel.isScanDoneFlag(viewModel)) {
                    CoroutineScopeKt.cancel(scope, null);
                }
            } catch (Exception e) {
                if (ImageScanViewModel.isDebug()) {
                    Log.d(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                }
            }
            Object delay = DelayKt.delay(1000L, continuation);
            if (delay == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delay;
            }
        }
        return Unit.INSTANCE;
    }

    public DeadlineCollector(ImageScanViewModel viewModel, CoroutineScope scope) {
        this.viewModel = viewModel;
        this.scope = scope;
    }
}
