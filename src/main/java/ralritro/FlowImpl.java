package ralritro;

public final class FlowImpl extends ChildJobImpl {
    public FlowImpl(ChannelOptions cHandle) {
        super(cHandle);
    }

    @Override
    public boolean isRecoverable(Throwable exp) {
        return false;
    }
}
