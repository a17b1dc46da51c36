package ralritro;

public final class BracketWrapper {
   public final String value;

   public BracketWrapper(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return "<" + this.value + ">";
   }
}
