package ralritro;

/** A reference to a mutable property of the reflection copy (kotlin.jvm.internal.MutablePropertyReference). */
public abstract class ReflectMethodBase extends PropertyReference implements ValueSource {
    public ReflectMethodBase() {
    }

    public ReflectMethodBase(Object receiver) {
        super(receiver);
    }

    public ReflectMethodBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
