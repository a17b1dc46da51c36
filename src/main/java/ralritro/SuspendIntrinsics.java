package ralritro;

public class SuspendIntrinsics extends CoroutineIntrinsics {
    public static final Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
