package ralritro;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

/**
 * 锁定的合并通道类
 * 用于处理多线程间的数据传输，支持数据的合并和锁定
 */
public class LockedConflatedChannel<E> extends AbstractReceiveChannel<E> {
    public final ReentrantLock lock = new ReentrantLock();

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return value == QueueResults.empty;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public Object value = QueueResults.empty;

    public LockedConflatedChannel(UnaryFunction<? super E, Unit> cms) {
        super(cms);
    }

    @Override
    public Object pollInternal() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (value == QueueResults.empty) {
                Object closed = getClosedForSend();
                return closed == null ? QueueResults.pollFailed : closed;
            } else {
                Object value = this.value;
                this.value = QueueResults.empty;
                return value;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Object offerValue(E signature) {
        ReentrantLock lock = this.lock;
        lock.lock();
        ItemStore2<E> receiver = null;
        try {
            ClosedChannel<?> closed = getClosedForSend();
            if (closed != null) return closed;
            if (value == QueueResults.empty) {
                while (true) {
                    ItemStore2<E> item = dequeue();
                    if (item == null) break;
                    if (item instanceof ClosedChannel) return item;
                    BracketWrapper token = item.putItem(signature, null);
                    if (token != null) {
                        if (DebugMode.isAssertionsEnabled()) {
                            if (!(token == ResumeTokens.resumeToken)) throw new AssertionError();
                        }
                        receiver = item;
                        break;
                    }
                }
            }
            if (receiver == null) {
                WrappedRuntimeException2 onUndeliveredElementException = setValueAndNotify(signature);
                if (onUndeliveredElementException != null) throw onUndeliveredElementException;
                return QueueResults.offerSuccess;
            }
        } finally {
            lock.unlock();
        }
        // 接收方的后续处理在锁外完成
        receiver.removeItem(signature);
        return receiver.getItem();
    }

    public final WrappedRuntimeException2 setValueAndNotify(Object element) {
        Object oldValue = this.value;
        WrappedRuntimeException2 exception = null;
        if (oldValue != QueueResults.empty) {
            UnaryFunction<E, Unit> onUndeliveredElement = this.onUndeliveredElement;
            if (onUndeliveredElement != null) {
                exception = UndeliveredElementKt.callUndeliveredElementCatchingException$default(onUndeliveredElement, oldValue, null, 2, null);
            }
        }
        this.value = element;
        return exception;
    }

    @Override
    public String toString2() {
        return "(value=" + value + ")";
    }

    @Override
    public boolean tryEnqueueReceiver(BaseObserver<? super E> observer) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return super.tryEnqueueReceiver(observer);
        } finally {
            lock.unlock();
        }
    }
}
