package ralritro;

public final class OptionalHolder {
   public final Object value;

   public OptionalHolder(Object value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return "Empty[".concat(String.valueOf(this.value)).concat("]");
   }
}
