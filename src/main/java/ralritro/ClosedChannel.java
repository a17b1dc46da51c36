package ralritro;

public final class ClosedChannel<E>
extends AbstractChannel
implements ItemStore2<E> {
    public final Throwable closeCause;

    @Override
    public Object getItem() {
        this.resumeSendClosed();
        return this;
    }

    public final Throwable getSendException() {
        return this.closeCause != null ? this.closeCause : new ChannelClosedException("Channel was closed");
    }

    public final Throwable getReceiveException() {
        return this.closeCause != null ? this.closeCause : new RalriTroStateException("Channel was closed");
    }

    @Override
    public Object tryResumeReceive() {
        this.resumeReceiveClosed();
        return this;
    }

    public ClosedChannel(Throwable closeCause) {
        this.closeCause = closeCause;
    }

    @Override
    public String toString() {
        return "Closed@" + Strings.identityHex(this) + "[" + this.closeCause + ']';
    }

    @Override
    public BracketWrapper tryResumeSelect(AbstractSubject.Placeholder6 prepareOp) {
        BracketWrapper token = ResumeTokens.resumeToken;
        if (prepareOp != null) {
            prepareOp.cancel();
            throw null;
        }
        return token;
    }

    @Override
    public void onCancelIdle() {
    }

    @Override
    public void removeItem(E e) {
    }

    @Override
    public BracketWrapper putItem(E e, AbstractSubject.Placeholder6 abstractSubjectObserverref) {
        BracketWrapper token = ResumeTokens.resumeToken;
        if (abstractSubjectObserverref != null) {
            abstractSubjectObserverref.cancel();
            throw null;
        }
        return token;
    }

    public ClosedChannel<E> resumeSendClosed() {
        return this;
    }

    public ClosedChannel<E> resumeReceiveClosed() {
        return this;
    }
}
