package ralritro;

import java.util.concurrent.locks.LockSupport;

public final class BlockingFuture<T> extends BaseCoroutine<T> {
    public final Thread waiterThread;
    public final RefCountedTask timeoutSource;

    public BlockingFuture(ElementContext elementContext, Thread thread, RefCountedTask eventLoop) {
        super(elementContext, true, true);
        this.waiterThread = thread;
        this.timeoutSource = eventLoop;
    }

    @Override
    public boolean isBlockingEnabled() {
        return true;
    }

    public final T awaitResult() {
        try {
            ThreadParker threadParker = ParkerRegistry.getCurrent();
            if (threadParker != null) {
                threadParker.onStart();
            }
            try {
                RefCountedTask eventLoop = this.timeoutSource;
                if (eventLoop != null) {
                    RefCountedTask.incrementUseCount(eventLoop, false, 1, null);
                }
                try {
                    while (true) {
                        if (Thread.interrupted()) {
                            InterruptedException interruptedException = new InterruptedException();
                            cancelWithCause(interruptedException);
                            throw interruptedException;
                        }
                        RefCountedTask eventLoop2 = this.timeoutSource;
                        long parkNanos = eventLoop2 == null ? Long.MAX_VALUE : eventLoop2.getDelay();
                        if (isCompleted()) {
                            break;
                        }
                        ThreadParker threadParker2 = ParkerRegistry.getCurrent();
                        if (threadParker2 == null) {
                            LockSupport.parkNanos(this, parkNanos);
                        } else {
                            threadParker2.park(this, parkNanos);
                        }
                    }
                } finally {
                    RefCountedTask eventLoop3 = this.timeoutSource;
                    if (eventLoop3 != null) {
                        RefCountedTask.decrementUseCount(eventLoop3, false, 1, null);
                    }
                }
            } finally {
                ThreadParker threadParker3 = ParkerRegistry.getCurrent();
                if (threadParker3 != null) {
                    threadParker3.onResume();
                }
            }
            Object unwrap = ResultUnwrapper.unwrap(getState());
            ClosedWrapper closeWrapper = unwrap instanceof ClosedWrapper ? (ClosedWrapper) unwrap : null;
            if (closeWrapper != null) {
                throw closeWrapper.cause;
            }
            return (T) unwrap;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onComplete(Object state) {
        if (!ObjectUtils.equals(Thread.currentThread(), this.waiterThread)) {
            Thread thread = this.waiterThread;
            ThreadParker park = ParkerRegistry.getCurrent();
            if (park == null) {
                LockSupport.unpark(thread);
            } else {
                park.unpark(thread);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
