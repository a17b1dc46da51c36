package ralritro;

public final class ClosedChannel<E>
extends ClosedNode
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
    public Object getReceiveResult() {
        this.resumeReceiveClosed();
        return this;
    }

    public ClosedChannel(Throwable closeCause) {
        this.closeCause = closeCause;
    }

    @Override
    public String toString() {
        return "Closed@" + Strings.hexIdentityHash(this) + "[" + this.closeCause + ']';
    }

    @Override
    public BracketWrapper tryRemove(AbstractSubject.RemoveOp prepareOp) {
        BracketWrapper token = ResumeTokens.resumeToken;
        if (prepareOp != null) {
            prepareOp.appliedFailed();
            throw null;
        }
        return token;
    }

    @Override
    public void finishRemove() {
    }

    @Override
    public void removeItem(E e) {
    }

    @Override
    public BracketWrapper putItem(E e, AbstractSubject.RemoveOp abstractSubjectObserverref) {
        BracketWrapper token = ResumeTokens.resumeToken;
        if (abstractSubjectObserverref != null) {
            abstractSubjectObserverref.appliedFailed();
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
