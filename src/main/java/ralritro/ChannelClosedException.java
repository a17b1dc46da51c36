package ralritro;

import java.util.NoSuchElementException;

/** Receiving from a channel that was closed without a cause (kotlinx's ClosedReceiveChannelException). */
public final class ChannelClosedException extends NoSuchElementException {
    public ChannelClosedException(String message) {
        super(message);
    }
}
