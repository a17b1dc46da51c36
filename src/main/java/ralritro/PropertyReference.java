/*
 * Base for property references that defer to a reflected GetterType. isConst and isLateinit are
 * read from getReflected, while equality, hashing and text use the owner, name, signature and
 * bound receiver kept by ReceiverKeys.
 */
package ralritro;

public abstract class PropertyReference extends ReceiverKeys implements GetterType {
   
   public PropertyReference() {
   }

   @SuppressWarnings("UnusedDeclaration")
   public PropertyReference(Object receiver) {
      super(receiver);
   }

   @SuppressWarnings("UnusedDeclaration")
   public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      // Bit 0 of flags becomes the boolean passed to the superclass; the other bits are dropped.
      super(receiver, owner, name, signature, (flags & 1) == 1);
   }

   @Override
   public GetterType getReflected() {
      return (GetterType) super.getReflected();
   }

   @Override
   public boolean isConst() {
      return getReflected().isConst();
   }

   @Override
   public boolean isLateinit() {
      return getReflected().isLateinit();
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) return true;
      if (other instanceof PropertyReference) {
         PropertyReference that = (PropertyReference) other;
         return getOwner().equals(that.getOwner()) &&
               getName().equals(that.getName()) &&
               getSignature().equals(that.getSignature()) &&
               ObjectUtils.areEqual(getBoundReceiver(), that.getBoundReceiver());
      }
      // A GetterType that is not a PropertyReference is compared against the object compute
      // returns.
      if (other instanceof GetterType) return other.equals(compute());
      return false;
   }

   @Override
   public int hashCode() {
      // Leaves out the bound receiver, and equal references still hash alike because equals also
      // requires the same owner, name and signature.
      return ((getOwner().hashCode() * 31 + getName().hashCode()) * 31) + getSignature().hashCode();
   }

   @Override
   public String toString() {
      ReflectedProperty reflected = compute();
      // When compute returns this object itself, no reflected property was available, so a fixed
      // description is built from the name.
      if (reflected != this) {
         return reflected.toString();
      } else {
         return "property " + getName() + " (Kotlin reflection is not available)";
      }
   }
}
