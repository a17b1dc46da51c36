package ralritro;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UndeliveredElementKt {
    public static final <E> WrappedRuntimeException2 callUndeliveredElementCatchingException(UnaryFunction<? super E, Unit> callback1, E obj, WrappedRuntimeException2 rTE) {
        try {
            callback1.invoke(obj);
            return rTE;
        } catch (Throwable error) {
            if (rTE == null || rTE.getCause() == error) {
                return new WrappedRuntimeException2(ObjectUtils.digestString("Exception in undelivered element handler for ", obj), error);
            }
            ExceptionUtils.addSuppressedIfDifferent(rTE, error);
            return rTE;
        }
    }

    public static WrappedRuntimeException2 callUndeliveredElementCatchingException$default(UnaryFunction callback1, Object obj, WrappedRuntimeException2 rTE, int mask, Object marker) {
        if ((mask & 2) != 0) {
            rTE = null;
        }
        return callUndeliveredElementCatchingException(callback1, obj, rTE);
    }

    public static final <E> void callUndeliveredElement(UnaryFunction<? super E, Unit> callback, E element, ElementContext context) {
        WrappedRuntimeException2 rTE = callUndeliveredElementCatchingException(callback, element, (WrappedRuntimeException2) null);
        if (rTE != null) {
            CoroutineExceptionsKt.handleCoroutineException(context, rTE);
        }
    }

    public static final <E> Callback1<Throwable, Unit> handlerForUndeliveredElement(final UnaryFunction<? super E, Unit> callback1, final E e, final ElementContext coroutineContext) {
        // Forwards a failure cause to the undelivered element callback
        final class UndeliveredElementHandler extends Lambda implements Callback1 {
            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable cause) {
                UndeliveredElementKt.callUndeliveredElement(callback1, e, coroutineContext);
            }

            public UndeliveredElementHandler() {
                super(1);
            }
        }
        return new UndeliveredElementHandler();
    }
}
