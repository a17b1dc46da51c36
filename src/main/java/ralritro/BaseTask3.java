package ralritro;

/**
 * A reference to a read-only property without a receiver argument (kotlin.jvm.internal.PropertyReference0):
 * invoke() reads it; the getter and delegate come from the reflected property.
 */
public abstract class BaseTask3 extends PropertyReference implements PropertyAccessor {
    public BaseTask3() {
    }

    public BaseTask3(Object receiver) {
        super(receiver);
    }

    public BaseTask3(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedProperty computeReflected() {
        ReflectionHolder.wrapProperty0(this);
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((PropertyAccessor) getReflected()).getDelegate();
    }

    @Override
    public PropertyAccessor.Getter getGetter() {
        return ((PropertyAccessor) getReflected()).getGetter();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
