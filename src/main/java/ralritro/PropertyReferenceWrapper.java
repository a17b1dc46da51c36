package ralritro;

public abstract class PropertyReferenceWrapper extends ReflectMethodBase implements ke2 {
   public PropertyReferenceWrapper() {
   }

   @Override
   public ReflectedProperty computeReflected() {
      ReflectionHolder.wrapProperty1(this);
      return this;
   }

   @Override
   public Object getDelegate() {
      return ((ke2)this.getReflected()).getDelegate();
   }

   public GetterType.ValueGetterType getPropertyGetter() {
      return this.getGetter();
   }

   public ValueSource.Marker getPropertySetter() {
      return this.getSetter();
   }

   @Override
   public Object invoke() {
      return this.get();
   }

   public PropertyReferenceWrapper(Object receiver) {
      super(receiver);
   }

   @Override
   public PropertyAccessor.Getter getGetter() {
      return ((ke2)this.getReflected()).getGetter();
   }

   @Override
   public ke2.brteqbvgw getSetter() {
      return ((ke2)this.getReflected()).getSetter();
   }

   public PropertyReferenceWrapper(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
