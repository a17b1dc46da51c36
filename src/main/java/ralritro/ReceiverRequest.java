package ralritro;

/**
 * A reference to a member function (e.g. Collector::emit) used as a function value: its arity, the
 * class that declares it, its name and JVM signature.
 */
public abstract class ReceiverRequest {
    public final int arity;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ReceiverRequest(int arity, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return owner.getName() + "::" + name;
    }
}
