package ralritro;

/**
 * A job that tells its child jobs when it is cancelled (kotlinx's ParentJob); a child gets it in
 * ActionListener2.handle.
 */
public interface CancellableJob extends ChannelOptions {
}
