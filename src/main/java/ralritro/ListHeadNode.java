package ralritro;

public class ListHeadNode extends AbstractSubject {

    @Override
    public boolean isMarkedAsRemoved() {
        return false;
    }

    public final boolean isHead() {
        return getNext() == this;
    }

    @Override
    public final boolean isRemoved() {
        throw new IllegalStateException("head cannot be removed".toString());
    }
}
