package ralritro;

import kotlin.Unit;

public abstract class AbstractReceiveChannel<E> extends AbstractChannel<E> implements ChannelDefaults<E> {
    public AbstractReceiveChannel(UnaryFunction<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    public abstract boolean isEmpty();

    public abstract boolean isBufferAlwaysEmpty();
    public void onEnqueued() {}
    public void onReceiveDequeued() {}

    public static final boolean enqueueReceiveOf(AbstractReceiveChannel channel, BaseObserver receive) {
        return channel.enqueueReceive(receive);
    }

    public boolean tryEnqueueReceiver(BaseObserver<? super E> receive) {
        boolean result;
        boolean empty = this.isEmpty();
        if (empty) {
            AbstractSubject node = this.getQueue();
            AbstractSubject prevLive;
            do {
                prevLive = node.getPrevLive();
                if (prevLive instanceof ClosedNode) {
                    result = false;
                    return result;
                }
            } while (!prevLive.addLastIf(receive, node));
            return true;
        } else {
            AbstractSubject node = this.getQueue();
            AbstractSubject.AddLastOp op = new AbstractSubject.AddLastOp(receive) {
                @Override
                public Object prepare(AbstractSubject affected) {
                    return isBufferAlwaysEmpty() ? null : LinkedListSentinel.marker();
                }
            };
            while (true) {
                AbstractSubject prevLive = node.getPrevLive();
                if (prevLive instanceof ClosedNode) {
                    result = false;
                    return result;
                }
                int status = prevLive.addLastIfPrepared(receive, node, op);
                if (status == 1) {
                    return true;
                }
                if (status == 2) {
                    return false;
                }
            }
        }
    }
    public Object pollInternal() {
        // Remove first non-cancelled receiver in the queue
        while (true) {
            ClosedNode receive = this.takeFirstReceiver();
            if (receive == null) {
                return QueueResults.pollFailed;
            }

            BracketWrapper token = receive.tryRemove((AbstractSubject.RemoveOp) null);
            if (token != null) {
                if (DebugMode.isEnabled()) {
                    boolean tokenMatches;
                    if (token == ResumeTokens.resumeToken) {
                        tokenMatches = true;
                    } else {
                        tokenMatches = false;
                    }

                    if (!tokenMatches) {
                        throw new AssertionError();
                    }
                }
                receive.finishRemove();
                return receive.getReceiveResult();
            }

            receive.undoRemove();
        }
    }
    public static final void registerRemoveOnCancel(AbstractReceiveChannel channel, CancellableContinuation cont, BaseObserver receiver) {
        channel.invokeOnCancelRemove(cont, receiver);
    }
    @Override
    public final SuspendIterator<E> iterator() {
        return new Itr<>(this);
    }
    @Override
    public final Object receiveSuspend(Continuation2<? super E> continuation) {
        Object result = pollInternal();
        if (result != QueueResults.pollFailed && !(result instanceof ClosedChannel)) {
            return result;
        }
        return receiveSuspendImpl(0, continuation);
    }

    public final boolean enqueueReceive(BaseObserver<? super E> receive) {
        boolean result = this.tryEnqueueReceiver(receive);
        if (result) {
            this.onEnqueued();
        }

        return result;

    }

    public final class RemoveReceiveOnCancel extends CancelHandler {
        public final BaseObserver<?> receiver;

        public RemoveReceiveOnCancel(BaseObserver<?> receiver) {
            super();
            this.receiver = receiver;
        }

        @Override
        public void onCancellation(Throwable e) {
            if (receiver.isRemoved()) {
                onReceiveDequeued();
            }
        }

        @Override
        public Object invoke(Object o) {
            onCancellation((Throwable) o);
            return Unit.INSTANCE;
        }

        @Override
        public String toString() {
            return "RemoveReceiveOnCancel[" + receiver + "]";
        }
    }
    @Override
    public ItemStore2<E> dequeue() {
        ItemStore2<E> node = super.dequeue();
        if (node != null && !(node instanceof ClosedChannel)) {
            onReceiveDequeued();
        }
        return node;
    }
    @Override
    public final Object receiveOrClosed() {
        Object polled = pollInternal();
        Object outcome;
        if (polled == QueueResults.pollFailed) {
            outcome = ChannelResult.Companion.failed();
        } else if (polled instanceof ClosedChannel) {
            outcome = ChannelResult.Companion.closed(((ClosedChannel) polled).closeCause);
        } else {
            ChannelResult.Companion.success(polled);
            outcome = polled;
        }

        return outcome;
    }
    public final <R> Object receiveSuspendImpl(int receiveMode, Continuation2<? super R> continuation) {
        CancellableContinuation2 cont = ContinuationUtilsKt.getOrCreateCancellable(CoroutineIntrinsics.intercepted(continuation));
        ReceiveElement receive = this.onUndeliveredElement == null ? new ReceiveElement(cont, receiveMode) : new ReceiveElementWithUndelivered(cont, receiveMode, this.onUndeliveredElement);

        while (true) {
            if (enqueueReceiveOf(this, receive)) {
                registerRemoveOnCancel(this, cont, receive);
                break;
            }
            Object result;
            result = pollInternal();
            if (result instanceof ClosedChannel) {
                receive.onClosed((ClosedChannel) result);
                break;
            }

            if (result != QueueResults.pollFailed) {
                Object element = receive.transformElement(result);
                cont.resumeWithHandler(element, receive.createErrorHandler(result));
                break;
            }
        }

        Object outcome = cont.getResult();
        if (outcome == CoroutineSingletons.getCoroutineSuspended()) {
            FlowCastKt.ignoreFlow(continuation);
        }

        return outcome;
    }

    public final void invokeOnCancelRemove(CancellableContinuation<?> cont, BaseObserver<?> receive) {
        cont.invokeOnCancellation(new RemoveReceiveOnCancel(receive));
    }

    // receiveMode 1 hands the element over wrapped in a ChannelResult
    public static class ReceiveElement<E> extends BaseObserver<E> {
        public final CancellableContinuation<Object> continuation;
        public final int receiveMode;

        public ReceiveElement(CancellableContinuation<Object> continuation, int receiveMode) {
            this.continuation = continuation;
            this.receiveMode = receiveMode;
        }
        @Override
        public BracketWrapper putItem(E value, AbstractSubject.RemoveOp op) {
            Object token = continuation.tryResumeWithCancellation(transformElement(value),
                    op != null ? op.desc : null, createErrorHandler(value));
            if (token == null) {
                return null;
            }
            boolean tokenMatches;
            if (DebugMode.isEnabled()) {
                if (token == ResumeTokens.resumeToken) {
                    tokenMatches = true;
                } else {
                    tokenMatches = false;
                }

            } else {
                tokenMatches = true;
            }

            if (!tokenMatches) {
                throw new AssertionError();
            } else {
                if (op != null) {
                    op.appliedFailed();
                    throw null;
                } else {
                    return ResumeTokens.resumeToken;
                }
            }
        }

        public final Object transformElement(E elem) {
            if (this.receiveMode == 1) {
                ChannelResult.Companion.success(elem);
                elem = (E) ChannelResult.success(elem);
            }

            return elem;
        }

        @Override
        public void removeItem(E value) {
            continuation.completeResume(ResumeTokens.resumeToken);
        }

        @Override
        public void onClosed(ClosedChannel<?> closed) {
            if (this.receiveMode == 1) {
                Continuation2 cont = this.continuation;
                ChannelResult channelResult = ChannelResult.success(ChannelResult.Companion.closed(closed.closeCause));
                CoroutineSingletons2.Companion companion = CoroutineSingletons2.Companion;
                CoroutineSingletons2.success(channelResult);
                cont.resumeWith(channelResult);
            } else {
                Continuation2 cont = this.continuation;
                Throwable cause = closed.getSendException();
                CoroutineSingletons2.Companion companion = CoroutineSingletons2.Companion;
                Object failure = FailureWrapper.createFailure(cause);
                CoroutineSingletons2.success(failure);
                cont.resumeWith(failure);
            }
        }
        @Override
        public String toString() {
            return "ReceiveElement@" + Strings.hexIdentityHash(this) + "[receiveMode=" + this.receiveMode + "]";
        }
    }

    public static class ReceiveHasNext<E> extends BaseObserver<E> {
        public final CancellableContinuation<Boolean> continuation;
        public final Itr<E> iterator;

        public ReceiveHasNext(Itr<E> iterator, CancellableContinuation<? super Boolean> continuation) {
            this.iterator = iterator;
            this.continuation = (CancellableContinuation<Boolean>) continuation;
        }

        @Override
        public BracketWrapper putItem(E value, AbstractSubject.RemoveOp op) {
            boolean tokenMatches;
            CancellableContinuation<Boolean> continuation = this.continuation;
            Object token = continuation.tryResumeWithCancellation(
                    Boolean.valueOf(true),
                    op != null ? op.desc : null, createErrorHandler(value));
            if (token == null) {
                return null;
            } else {
                if (DebugMode.isEnabled()) {
                    if (token == ResumeTokens.resumeToken) {
                        tokenMatches = true;
                    } else {
                        tokenMatches = false;
                    }

                } else {
                    tokenMatches = true;
                }

                if (!tokenMatches) {
                    throw new AssertionError();
                } else {
                    if (op != null) {
                        op.appliedFailed();
                        throw null;
                    } else {
                        return ResumeTokens.resumeToken;
                    }
                }
            }
        }

        @Override
        public UnaryFunction<Throwable, Unit> createErrorHandler(E elem) {
            UnaryFunction onUndelivered = this.iterator.channel.onUndeliveredElement;
            return onUndelivered != null ? UndeliveredElementKt.handlerForUndeliveredElement(onUndelivered, elem, this.continuation.getContext()) : null;
        }

        @Override
        public String toString() {
            return ObjectUtils.concat("ReceiveHasNext@", Strings.hexIdentityHash(this));
        }

        @Override
        public void removeItem(E value) {
            iterator.setResult(value);
            continuation.completeResume(ResumeTokens.resumeToken);
        }

        @Override
        public void onClosed(ClosedChannel<?> closed) {
            Object token;
            if (closed.closeCause == null) {
                token = CancellableContinuation.DefaultImpls.tryResume$default(this.continuation, false, (Object) null, 2, (Object) null);
            } else {
                token = this.continuation.tryResumeWithException(closed.getSendException());
            }

            if (token != null) {
                this.iterator.setResult(closed);
                this.continuation.completeResume(token);
            }
        }
    }

    public static final class ReceiveElementWithUndelivered<E> extends ReceiveElement<E> {
        public final UnaryFunction<E, Unit> onUndeliveredElement;
        public ReceiveElementWithUndelivered(CancellableContinuation<Object> continuation, int receiveMode, UnaryFunction<? super E, Unit> onUndeliveredElement) {
            super(continuation, receiveMode);
            this.onUndeliveredElement = (UnaryFunction<E, Unit>) onUndeliveredElement;
        }

        @Override
        public UnaryFunction<Throwable, Unit> createErrorHandler(E elem) {
            return UndeliveredElementKt.handlerForUndeliveredElement(onUndeliveredElement, elem, continuation.getContext());
        }
    }

    public static final class Itr<E> implements SuspendIterator<E> {

        public Object result;
        public final AbstractReceiveChannel<E> channel;

        public Itr(AbstractReceiveChannel<E> channel) {
            this.channel = channel;
            result = QueueResults.pollFailed;
        }

        public final Object getResult() {
            return this.result;
        }

        public final void setResult(Object result) {
            this.result = result;
        }
        @Override
        public Object hasNext(Continuation2<? super Boolean> continuation) {
            boolean available;
            if (this.getResult() != QueueResults.pollFailed) {
                if (this.hasNextResult(this.getResult())) {
                    available = true;
                } else {
                    available = false;
                }

                return BoxingUtil.box(available);
            } else {
                this.setResult(this.channel.pollInternal());
                if (this.getResult() != QueueResults.pollFailed) {
                    if (this.hasNextResult(this.getResult())) {
                        available = true;
                    } else {
                        available = false;
                    }

                    return BoxingUtil.box(available);
                } else {
                    Object suspended = this.hasNextSuspend(continuation);
                    return suspended;
                }
            }
        }

        public final boolean hasNextResult(Object result) {
            try {
                boolean hasElement;
                if (result instanceof ClosedChannel) {
                    ClosedChannel closed = (ClosedChannel) result;
                    if (closed.closeCause != null) {
                        throw StackTraceRecovery.recoverStackTrace(closed.getSendException());
                    }

                    hasElement = false;
                } else {
                    hasElement = true;
                }

                return hasElement;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }

        }
        @Override
        public E next() {
            try {
                Object result = this.result;
                if (result instanceof ClosedChannel) {
                    throw StackTraceRecovery.recoverStackTrace(((ClosedChannel) result).getSendException());
                } else if (result == QueueResults.pollFailed) {
                    throw new IllegalStateException("'hasNext' should be called prior to 'next' invocation");
                } else {
                    this.result = QueueResults.pollFailed;
                    return (E) result;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public final Object hasNextSuspend(Continuation2<? super Boolean> continuation) {
            CancellableContinuation2 cont = ContinuationUtilsKt.getOrCreateCancellable(CoroutineIntrinsics.intercepted(continuation));
            ReceiveHasNext receive = new ReceiveHasNext<>(this, cont);

            while (true) {
                if (enqueueReceiveOf(channel, receive)) {
                    registerRemoveOnCancel(channel, cont, receive);
                    break;
                }

                Object result = channel.pollInternal();
                this.setResult(result);
                if (result instanceof ClosedChannel) {
                    ClosedChannel closed = (ClosedChannel) result;
                    CoroutineSingletons2.Companion companion;
                    if (closed.closeCause == null) {
                        Boolean hasElement = BoxingUtil.box(false);
                        companion = CoroutineSingletons2.Companion;
                        CoroutineSingletons2.success(hasElement);
                        cont.resumeWith(hasElement);
                    } else {
                        Throwable cause = closed.getSendException();
                        companion = CoroutineSingletons2.Companion;
                        Object failure = FailureWrapper.createFailure(cause);
                        CoroutineSingletons2.success(failure);
                        cont.resumeWith(failure);
                    }
                    break;
                }

                if (result != QueueResults.pollFailed) {
                    Boolean hasElement = BoxingUtil.box(true);
                    UnaryFunction onUndelivered = this.channel.onUndeliveredElement;
                    cont.resumeWithHandler(hasElement, onUndelivered == null ? null : UndeliveredElementKt.handlerForUndeliveredElement(onUndelivered, result, cont.getContext()));
                    break;
                }
            }

            Object outcome = cont.getResult();
            if (outcome == CoroutineSingletons.getCoroutineSuspended()) {
                FlowCastKt.ignoreFlow(continuation);
            }

            return outcome;
        }

        // Rethrows any Throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
