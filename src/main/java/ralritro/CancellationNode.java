package ralritro;

/**
 * A cancellation handler installed on a job (its owner): invoked with the cause when the job
 * is cancelled.
 */
public abstract class CancellationNode implements UnaryFunction<Object, Object> {
    public Object owner;

    public CancellationNode() {
    }

    public Object getOwner() {
        return owner;
    }

    @Override
    public abstract Object invoke(Object cause);

    public abstract void onCancelled(Throwable cause);
}
