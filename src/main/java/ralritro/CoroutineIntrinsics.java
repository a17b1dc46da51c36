package ralritro;

import kotlin.Unit;

public class CoroutineIntrinsics {
    public static final <R, T> Continuation2<Unit> createCoroutineUnintercepted(final BiFunction<? super R, ? super Continuation2<? super T>, ? extends Object> block, final R r, final Continuation2<? super T> receiver) {
        FlowCastKt.unsafeCast(receiver);
        if (block instanceof ContinuationImpl) {
            return ((ContinuationImpl) block).create(r, receiver);
        }
        ElementContext context = receiver.getContext();
        return context == EmptyContext2.INSTANCE ? (Continuation2) new RestrictedCoroutine((Continuation2) receiver) {

            public int label;

            @Override
            public Object invokeSuspend(Object result) {
                int i = this.label;
                if (i == 0) {
                    this.label = 1;
                    FailureWrapper.throwOnFailure(result);
                    Object obj = block;
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, 2);
                    result = ((BiFunction) obj).invoke(r, this);
                } else if (i == 1) {
                    this.label = 2;
                    FailureWrapper.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("This coroutine had already completed".toString());
                }
                return result;
            }
        } : (Continuation2) new ResumeContinuation((Continuation2) receiver, context) {

            public int label;

            @Override
            public Object invokeSuspend(Object result) {
                int i = this.label;
                if (i == 0) {
                    this.label = 1;
                    FailureWrapper.throwOnFailure(result);
                    Object obj = block;
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, 2);
                    result = ((BiFunction) obj).invoke(r, this);
                } else if (i == 1) {
                    this.label = 2;
                    FailureWrapper.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("This coroutine had already completed".toString());
                }
                return result;
            }
        };
    }

    public static final <T> Continuation2<T> intercepted(Continuation2<? super T> continuation) {
        ResumeContinuation resumeContinuation = continuation instanceof ResumeContinuation ? (ResumeContinuation) continuation : null;
        if (resumeContinuation == null) {
            return (Continuation2<T>) continuation;
        }
        Continuation2 continuation2 = resumeContinuation.intercepted();
        return continuation2 != null ? continuation2 : (Continuation2<T>) continuation;
    }
}
