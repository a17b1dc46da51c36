package ralritro;

/** A shared flow that hands slots to its collectors (the owner of a collector's slot). */
public interface FlowOwner<T> {
}
