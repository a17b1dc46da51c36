package ralritro;

/**
 * A reference to a read-only property with two receivers (kotlin.jvm.internal.PropertyReference2):
 * invoke(first, second) reads it; the getter comes from the reflected property.
 */
public abstract class zc2 extends PropertyReference implements BiValueGetter {
    public zc2() {
    }

    public zc2(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public ReflectedProperty computeReflected() {
        ReflectionHolder.wrapMutableProperty(this);
        return this;
    }

    @Override
    public BiValueGetter.BiGetter getGetter() {
        return ((BiValueGetter) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object first, Object second) {
        return get(first, second);
    }
}
