package ralritro;

public final class ResultKt {
    public static final <T> boolean fold(SendChannel<T> sendChannel, Object obj) {
        boolean fold;
        Throwable throwable = CoroutineSingletons2.exceptionOrNull(obj);
        if (throwable == null) {
            fold = sendChannel.offer((T) obj);
        } else {
            fold = sendChannel.close(throwable);
        }
        return fold;
    }

    public static final <T> SendChannel<T> createCallback(ChannelOptions channelOptions) {
        return new ChannelWrapper(channelOptions);
    }

    public static SendChannel createCallback(ChannelOptions channelOptions, int mask, Object obj) {
        if ((mask & 1) != 0) {
            channelOptions = null;
        }
        return createCallback(channelOptions);
    }
}
