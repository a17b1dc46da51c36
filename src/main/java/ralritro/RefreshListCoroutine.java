package ralritro;

import com.miletix.guard.StringFog;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.miletix.guard.ui.cleaner.viewmodels.ImageScanViewModel$refreshList$1", f = "ImageScanViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshListCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final RubbishScanner.ScanResult2 result;
    public final ImageScanViewModel viewModel;
    public final Map<String, Set<String>> map;
    public final boolean exactMatch;

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                if (result == null) {
                    return Unit.INSTANCE;
                } else {
                    List<ValueHolder2> list = ImageScanViewModel.getItems(this.viewModel);
                    if (list == null) {
                        return Unit.INSTANCE;
                    } else {
                        if (result.groups.isEmpty()) {
                            ImageScanViewModel.removeEmptyItems(this.viewModel, list, result);
                            return Unit.INSTANCE;
                        } else {
                            ImageScanViewModel.applyCleanResult(this.viewModel, list, result, this.map, this.exactMatch);
                            return Unit.INSTANCE;
                        }
                    }
                }
            default:
                throw new IllegalStateException(StringFog.brteqbvgw(""));
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshListCoroutine(this.result,
                this.viewModel, this.map, this.exactMatch, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RefreshListCoroutine) (Object) create(scope, continuation)).invokeSuspend
                (Unit.INSTANCE);
    }

    public RefreshListCoroutine(RubbishScanner.ScanResult2 result, ImageScanViewModel viewModel, Map<String, ? extends Set<String>> map, boolean exactMatch, Continuation<? super RefreshListCoroutine> completion) {
        super(2, (Continuation) completion);
        this.result = result;
        this.viewModel = viewModel;
        this.map = (Map<String, Set<String>>) (Map) map;
        this.exactMatch = exactMatch;
    }
}
