package ralritro;

/**
 * Handle representing a child-parent relation.
 */
public interface ChildHandle extends Disposable {
    /**
     * Returns the parent of this child.
     */
    public ChannelOptions getParent();
  
    /**
     * Child was cancelled with a given [cause].
     */
    public boolean childCancelled(Throwable cause);
}
