package ralritro;

/** A node of a waiting list that can unlink itself. */
public interface RemovableNode {
    boolean remove();
}
