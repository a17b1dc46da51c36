package ralritro;

public abstract class ReflectiveProperty extends PropertyReference implements Accessor {
    public ReflectiveProperty() {
    }

    @Override
    public ReflectedProperty computeReflected() {
        ReflectionHolder.wrapProperty2(this);
        return this;
    }

    @Override
    public Accessor.Getter getGetter() {
        return ((Accessor)this.getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object receivedMsg) {
        return this.get(receivedMsg);
    }

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
