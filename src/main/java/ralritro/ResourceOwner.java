package ralritro;

/** Hands out ClosableResources and is told when one closes. */
public interface ResourceOwner {
    void release(ClosableResource resource);
}
